package com.telletix.data.query;

/**
 * The schema a query runs against.
 */
public interface ISchema {

    /**
     * The Java type of a property of an entity.
     */
    Class<?> getPropertyType(String entityName, String propertyName);
}
