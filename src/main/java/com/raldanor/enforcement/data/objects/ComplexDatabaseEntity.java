/*
 * Marks an entity that is filled first from a cursor row and then completed by further lookups
 * through a QueryResolver.
 */
package com.raldanor.enforcement.data.objects;

import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.database.DatabaseEntity;

public interface ComplexDatabaseEntity<T> extends DatabaseEntity<T>, QueryInitializable<T> {
  @Override
  T init(QueryResolver resolver);
}
