package com.telletix.data.query;

/**
 * What a query ran in.
 */
public interface IQueryExecutionContext {

    ISchema getSchema();
}
