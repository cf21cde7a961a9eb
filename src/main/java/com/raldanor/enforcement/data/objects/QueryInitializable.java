/*
 * Marks an object that completes itself using lookups through a QueryResolver and returns the
 * result.
 */
package com.raldanor.enforcement.data.objects;

import com.raldanor.enforcement.content.QueryResolver;

public interface QueryInitializable<T> {
  T init(QueryResolver queryResolver);

}
