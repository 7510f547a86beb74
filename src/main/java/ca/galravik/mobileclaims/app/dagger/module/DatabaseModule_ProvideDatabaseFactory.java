/*
 * Builds the Database binding by pulling a Realm and a RealmMapper from their providers and
 * passing them to DatabaseModule.provideDatabase.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import ca.galravik.mobileclaims.common.database.Database;
import ca.galravik.mobileclaims.common.database.RealmMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<Database> {
  private final DatabaseModule module;

  private final Provider<Realm> realmProvider;

  private final Provider<RealmMapper> realmMapperProvider;

  public DatabaseModule_ProvideDatabaseFactory(
      DatabaseModule module,
      Provider<Realm> realmProvider,
      Provider<RealmMapper> realmMapperProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.realmMapperProvider = realmMapperProvider;
  }

  @Override
  public Database get() {
    // Both providers are queried on every get(), Realm first and then RealmMapper, following
    // Java's left-to-right argument order. Whether they return fresh or shared objects depends on
    // how those bindings are scoped, not on this factory.
    Database provided =
        module.provideDatabase(realmProvider.get(), realmMapperProvider.get());
    // A null from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Database> create(
      DatabaseModule module,
      Provider<Realm> realmProvider,
      Provider<RealmMapper> realmMapperProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, realmProvider, realmMapperProvider);
  }
}
