/*
 * Visitor whose visit ignores its argument and returns a caller-set printed flag, false by
 * default. setPrinted returns this so the flag can be chained.
 */
package com.raldanor.enforcement.Helpers.visitor;

public abstract class PrintVisitor<T> implements IVisitor<T, Boolean>{
    private boolean printed = false;

    @Override
    public Boolean visit(T whom) {
        return printed;
    }

    public PrintVisitor setPrinted(boolean printed){
        this.printed = printed;
        return this;
    }
}
