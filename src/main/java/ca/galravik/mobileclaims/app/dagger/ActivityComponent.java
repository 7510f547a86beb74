/*
 * Declares an empty Dagger subcomponent with no modules or provision methods.
 */
package ca.galravik.mobileclaims.app.dagger;

import dagger.Subcomponent;

@Subcomponent
public interface ActivityComponent {
}
