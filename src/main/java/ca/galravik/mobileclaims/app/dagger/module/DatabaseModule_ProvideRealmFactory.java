/*
 * Obtains the Realm by passing a RealmConfiguration from its provider to
 * DatabaseModule.provideRealm, and its result feeds the Database factory.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRealmFactory implements Factory<Realm> {
  private final DatabaseModule module;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public DatabaseModule_ProvideRealmFactory(
      DatabaseModule module,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.module = module;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Realm get() {
    // Every get() re-reads the configuration provider and calls the module again, so any caching
    // of the Realm happens outside this class. A null Realm throws NullPointerException.
    Realm provided = module.provideRealm(realmConfigurationProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Realm> create(
      DatabaseModule module,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new DatabaseModule_ProvideRealmFactory(module, realmConfigurationProvider);
  }
}
