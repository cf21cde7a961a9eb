/*
 * Supplies one current object of type T on request.
 */
package com.raldanor.enforcement.Helpers.global_provider;

public interface Provider<T> {
    T getObject();
}
