/*
 * Builds UserManager instances for Dagger from a Database provider.
 */
package ca.galravik.mobileclaims.user;

import ca.galravik.mobileclaims.common.database.Database;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new manager over the current Database, and scoping is
 * applied by whoever wraps this factory.
 */
public final class UserManager_Factory implements Factory<UserManager> {
  /**
   * A Database is requested on every get(), not once at construction.
   */
  private final Provider<Database> databaseProvider;

  public UserManager_Factory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserManager get() {
    // Nothing is cached here, so two get() calls give two separate managers.
    return new UserManager(databaseProvider.get());
  }

  /**
   * Static entry point that builds the factory from a provider.
   */
  public static Factory<UserManager> create(Provider<Database> databaseProvider) {
    return new UserManager_Factory(databaseProvider);
  }
}
