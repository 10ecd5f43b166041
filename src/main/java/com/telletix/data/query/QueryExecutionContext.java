package com.telletix.data.query;

/**
 * The execution context of the query last run on the current thread.
 */
public class QueryExecutionContext implements IQueryExecutionContext {

    private static final ThreadLocal<IQueryExecutionContext> current = new ThreadLocal<IQueryExecutionContext>();

    private final ISchema schema;

    public QueryExecutionContext(ISchema schema) {
        this.schema = schema;
    }

    public static IQueryExecutionContext getCurrent() {
        return current.get();
    }

    /**
     * Set by whoever runs a query, before it returns the result.
     */
    public static void setCurrent(IQueryExecutionContext context) {
        current.set(context);
    }

    @Override
    public ISchema getSchema() {
        return schema;
    }
}
