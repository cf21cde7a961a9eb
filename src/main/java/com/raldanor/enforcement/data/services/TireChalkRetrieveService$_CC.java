/*
 * Static bridge that casts the untyped argument to Integer, throwing ClassCastException otherwise,
 * and calls the typed execute.
 */
package com.raldanor.enforcement.data.services;

import rx.Observable;

public final class TireChalkRetrieveService$_CC {
    public static Observable $default$execute(TireChalkRetrieveService _this, Object otherParam) {
        return _this.execute((Integer) otherParam);
    }
}
