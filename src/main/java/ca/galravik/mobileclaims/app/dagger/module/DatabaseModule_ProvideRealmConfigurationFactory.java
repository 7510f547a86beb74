/*
 * Produces the RealmConfiguration by handing a RealmMigration from its provider to
 * DatabaseModule.provideRealmConfiguration. It sits between the migration factory and the Realm
 * factory in the database chain.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final DatabaseModule module;

  private final Provider<RealmMigration> migrationManagerProvider;

  public DatabaseModule_ProvideRealmConfigurationFactory(
      DatabaseModule module,
      Provider<RealmMigration> migrationManagerProvider) {
    this.module = module;
    this.migrationManagerProvider = migrationManagerProvider;
  }

  @Override
  public RealmConfiguration get() {
    // The migration is fetched on each get(), so every time the configuration is built it receives
    // whatever the migration binding returns. A null configuration throws NullPointerException.
    RealmConfiguration provided = module.provideRealmConfiguration(migrationManagerProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmConfiguration> create(
      DatabaseModule module,
      Provider<RealmMigration> migrationManagerProvider) {
    return new DatabaseModule_ProvideRealmConfigurationFactory(module, migrationManagerProvider);
  }
}
