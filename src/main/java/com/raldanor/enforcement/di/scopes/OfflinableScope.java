/*
 * Memberless runtime qualifier: marked @Qualifier, it separates same-typed bindings rather than
 * fixing a lifetime.
 */
package com.raldanor.enforcement.di.scopes;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface OfflinableScope {
}
