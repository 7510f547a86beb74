/*
 * Exposes DatabaseModule.provideRealmMigrationManager as a Factory, forming the start of the chain
 * that leads through the RealmConfiguration factory.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmMigration;

public final class DatabaseModule_ProvideRealmMigrationManagerFactory implements Factory<RealmMigration> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideRealmMigrationManagerFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public RealmMigration get() {
    // This factory has no dependencies, so get() only calls the module, and a null migration
    // throws NullPointerException before reaching the configuration.
    RealmMigration provided = module.provideRealmMigrationManager();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmMigration> create(DatabaseModule module) {
    return new DatabaseModule_ProvideRealmMigrationManagerFactory(module);
  }
}
