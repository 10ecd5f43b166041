package com.telletix.data.query;

/**
 * Reads the rows of a query result one at a time.
 */
public interface IQueryResultReader {

    /**
     * The query this result answers.
     */
    IQuery getQuery();

    /**
     * Moves to the next row.
     *
     * @return false when there are no more rows
     */
    boolean next();

    /**
     * The value of a column of the current row, by the column's position in the query.
     */
    Object getValue(int ordinal);
}
