package com.telletix.data.query;

/**
 * The value a query result holds where the database has no value.
 */
public final class DBNull {

    public static final DBNull Value = new DBNull();

    private DBNull() {
    }

    @Override
    public String toString() {
        return "DBNull";
    }
}
