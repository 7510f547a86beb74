/*
 * Runtime-retained Dagger scope; bindings it marks share one instance within a component carrying
 * it.
 */
package ca.galravik.mobileclaims.app.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ActivityScope {
}
