/*
 * Hands itself to a visitor through accept.
 */
package com.raldanor.enforcement.Helpers.visitor;

public interface IVisitable {
    void accept(IVisitor visitor);
}
