/*
 * Processes an object of type T and returns a result of type R.
 */
package com.raldanor.enforcement.Helpers.visitor;

public interface IVisitor<T, R> {
    R visit(T whom);
}
