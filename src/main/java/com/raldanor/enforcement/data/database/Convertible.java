/*
 * Single-method contract: convert() turns the implementing object into a T.
 */
package com.raldanor.enforcement.data.database;

public interface Convertible<T> {

	T convert();
}
