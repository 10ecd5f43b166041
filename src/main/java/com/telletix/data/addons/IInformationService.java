package com.telletix.data.addons;

import com.telletix.data.query.IQueryResultReader;

import java.util.Map;

/**
 * The information service: queries, verbs and the instances of its entities, addressed by URI.
 */
public interface IInformationService {

    /**
     * Runs a query and sets the current QueryExecutionContext to the one it ran in.
     */
    IQueryResultReader query(String query, Map<String, Object> parameters);

    IVerbs getVerbs();

    Object invoke(String entity, String verb, Object[] arguments);

    /**
     * @return the URI of the new instance
     */
    String create(String entityType, Map<String, Object> properties);

    Map<String, Object> read(String uri);

    void update(String uri, Map<String, Object> properties);

    void delete(String uri);

    void bulkUpdate(String[] uris, Map<String, Object> properties);

    void bulkDelete(String[] uris);
}
