/*
 * Runtime qualifier that keeps these bindings apart from unannotated or otherwise qualified ones
 * of the same type.
 */
package com.raldanor.enforcement.di.scopes;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for network service layer
 *
 */

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Network {
    /**
     * Part of the key: the empty default and each named value resolve separately.
     */
    String value() default "";
}
