/*
 * Runtime qualifier keyed by value(), with string constants naming the values it takes.
 */
package com.raldanor.enforcement.di.scopes;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Service {
    String PLATE = "plate";
    String PERMIT = "permit";
    String LOGIN = "login";
    String NETWORK_SETTINGS = "network_settings";

    /**
     * The empty default is a key of its own.
     */
    String value() default "";
}
