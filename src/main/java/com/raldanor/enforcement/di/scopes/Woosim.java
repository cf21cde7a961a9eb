/*
 * Runtime-kept qualifier that separates injected bindings of one type, further split by value.
 */
package com.raldanor.enforcement.di.scopes;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Printer qualifier.
 *
 */
@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Woosim {
    /**
     * Empty unless set; two different values give two distinct binding keys.
     */
    String value() default "";
}
