/*
 * Runtime qualifier whose two members both count toward the binding key.
 */
package com.raldanor.enforcement.di.scopes;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ODC {

    /**
     * Named choices for viewPolicy, though the member accepts any string.
     */
    String SERVICE_LAYER = "service_layer";
    String VIEW_LAYER = "view_layer";

    String value() default "";
    String viewPolicy() default SERVICE_LAYER;
}
