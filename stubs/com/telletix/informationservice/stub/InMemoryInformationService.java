package com.telletix.informationservice.stub;

import com.telletix.data.addons.IInformationService;
import com.telletix.data.addons.IVerbs;
import com.telletix.data.addons.PropertyBag;
import com.telletix.data.query.IQuery;
import com.telletix.data.query.IQueryResultReader;
import com.telletix.data.query.QueryExecutionContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the host's information service, whose query engine over a database is not part of
 * this module. It keeps entity instances in memory under URIs, reads "SELECT a, b FROM Entity"
 * with an optional "WHERE c = @p" over them, and offers three verbs on every entity:
 * Increment(uri, property, by), Merge(uri, properties) and SetLabel(uri, label).
 */
public class InMemoryInformationService implements IInformationService {

    private static final Pattern SELECT = Pattern.compile("\\s*SELECT\\s+(.+?)\\s+FROM\\s+(\\S+)(?:\\s+WHERE\\s+(\\w+)\\s*=\\s*@(\\w+))?\\s*", Pattern.CASE_INSENSITIVE);

    private static final Map<String, Class<?>[]> VERBS = Map.of(
            "Increment", new Class<?>[]{String.class, String.class, int.class},
            "Merge", new Class<?>[]{String.class, PropertyBag.class},
            "SetLabel", new Class<?>[]{String.class, Label.class});

    private final Map<String, Instance> instances = new LinkedHashMap<String, Instance>();
    private int sequence;

    @Override
    public synchronized IQueryResultReader query(String query, Map<String, Object> parameters) {
        Matcher matcher = SELECT.matcher(query);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Unsupported query: " + query);
        }
        SelectQuery selectQuery = new SelectQuery(matcher.group(2), Arrays.asList(matcher.group(1).split("\\s*,\\s*")));
        String filterProperty = matcher.group(3);
        Object filterValue = filterProperty == null ? null : parameters.get(matcher.group(4));

        List<Object[]> rows = new ArrayList<Object[]>();
        for (Instance instance : instances.values()) {
            if (instance.entityType.equals(selectQuery.entityName)
                    && (filterProperty == null || Objects.equals(instance.properties.get(filterProperty), filterValue))) {
                rows.add(selectQuery.columnNames.stream().map(instance.properties::get).toArray());
            }
        }
        QueryExecutionContext.setCurrent(new QueryExecutionContext(this::getPropertyType));
        return new ResultReader(selectQuery, rows.iterator());
    }

    /**
     * The schema of the store: the type of the first value a property holds, and String where it
     * holds none.
     */
    private synchronized Class<?> getPropertyType(String entityName, String propertyName) {
        for (Instance instance : instances.values()) {
            Object value = instance.properties.get(propertyName);
            if (instance.entityType.equals(entityName) && value != null) {
                return value.getClass();
            }
        }
        return String.class;
    }

    @Override
    public IVerbs getVerbs() {
        return (entity, verb) -> {
            Class<?>[] parameters = VERBS.get(verb);
            if (parameters == null) {
                throw new IllegalArgumentException("Unknown verb: " + entity + "." + verb);
            }
            return parameters;
        };
    }

    @Override
    public synchronized Object invoke(String entity, String verb, Object[] arguments) {
        Map<String, Object> properties = getInstance((String) arguments[0]).properties;
        switch (verb) {
            case "Increment":
                String property = (String) arguments[1];
                int value = ((Number) properties.getOrDefault(property, 0)).intValue() + (Integer) arguments[2];
                properties.put(property, value);
                return value;
            case "Merge":
                properties.putAll((PropertyBag) arguments[1]);
                return properties.size();
            case "SetLabel":
                Label label = (Label) arguments[1];
                return new Label(label.getName(), Objects.toString(properties.put(label.getName(), label.getValue()), null));
            default:
                throw new IllegalArgumentException("Unknown verb: " + entity + "." + verb);
        }
    }

    @Override
    public synchronized String create(String entityType, Map<String, Object> properties) {
        String uri = "swis://localhost/" + entityType + "/" + (++sequence);
        Instance instance = new Instance(entityType);
        instance.properties.putAll(properties);
        instances.put(uri, instance);
        return uri;
    }

    @Override
    public synchronized Map<String, Object> read(String uri) {
        return new LinkedHashMap<String, Object>(getInstance(uri).properties);
    }

    @Override
    public synchronized void update(String uri, Map<String, Object> properties) {
        getInstance(uri).properties.putAll(properties);
    }

    @Override
    public synchronized void delete(String uri) {
        getInstance(uri);
        instances.remove(uri);
    }

    @Override
    public synchronized void bulkUpdate(String[] uris, Map<String, Object> properties) {
        for (String uri : uris) {
            update(uri, properties);
        }
    }

    @Override
    public synchronized void bulkDelete(String[] uris) {
        for (String uri : uris) {
            delete(uri);
        }
    }

    private Instance getInstance(String uri) {
        Instance instance = instances.get(uri);
        if (instance == null) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        return instance;
    }

    private static class Instance {

        private final String entityType;
        private final Map<String, Object> properties = new LinkedHashMap<String, Object>();

        Instance(String entityType) {
            this.entityType = entityType;
        }
    }

    private static class SelectQuery implements IQuery {

        private final String entityName;
        private final List<String> columnNames;

        SelectQuery(String entityName, List<String> columnNames) {
            this.entityName = entityName;
            this.columnNames = columnNames;
        }

        @Override
        public String getEntityName() {
            return entityName;
        }

        @Override
        public List<String> getColumnNames() {
            return columnNames;
        }
    }

    private static class ResultReader implements IQueryResultReader {

        private final IQuery query;
        private final Iterator<Object[]> rows;
        private Object[] row;

        ResultReader(IQuery query, Iterator<Object[]> rows) {
            this.query = query;
            this.rows = rows;
        }

        @Override
        public IQuery getQuery() {
            return query;
        }

        @Override
        public boolean next() {
            row = rows.hasNext() ? rows.next() : null;
            return row != null;
        }

        @Override
        public Object getValue(int ordinal) {
            return row[ordinal];
        }
    }
}
