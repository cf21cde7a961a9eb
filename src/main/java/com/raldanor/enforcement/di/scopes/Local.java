/*
 * Runtime qualifier; the injection point and the provider must carry matching annotations for the
 * binding to resolve.
 */
package com.raldanor.enforcement.di.scopes;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for local bindings
 *
 */
@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Local {
    String value() default "";
}
