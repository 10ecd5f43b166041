package com.telletix.data.query;

import java.util.List;

/**
 * A parsed query: the entity it reads and the names of the columns it selects.
 */
public interface IQuery {

    String getEntityName();

    List<String> getColumnNames();
}
