/*
 * Dagger module that wires the Realm-backed Database as a chain. The migration manager feeds a
 * configuration at SCHEMA_VERSION, that configuration opens one Realm, and that Realm plus a
 * RealmMapper back a RealmDatabase. Every provider is app-scoped, so each object is built once per
 * component. Creating the module initializes Realm, so the module must exist before any of these
 * providers run.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import android.app.Application;

import ca.galravik.mobileclaims.app.dagger.scope.AppScope;
import ca.galravik.mobileclaims.common.database.Database;
import ca.galravik.mobileclaims.common.database.RealmDatabase;
import ca.galravik.mobileclaims.common.database.RealmMapper;
import ca.galravik.mobileclaims.common.database.RealmMigrationManager;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

@Module
public class DatabaseModule {

    /**
     * The version RealmMigrationManager brings an older store up to.
     */
    private static final long SCHEMA_VERSION = 3;

    public DatabaseModule(Application application) {
        // Realm must know the application before any configuration is built.
        Realm.init(application);
    }

    @AppScope
    @Provides
    public RealmMigration provideRealmMigrationManager() {
        return new RealmMigrationManager();
    }

    @AppScope
    @Provides
    public RealmConfiguration provideRealmConfiguration(RealmMigration migrationManager) {
        // When a store written with a lower schema version is opened, Realm runs the migration to
        // bring it up to SCHEMA_VERSION.
        return new RealmConfiguration.Builder()
                .schemaVersion(SCHEMA_VERSION)
                .migration(migrationManager)
                .build();
    }

    @AppScope
    @Provides
    public Realm provideRealm(RealmConfiguration realmConfiguration) {
        // The Realm is opened the first time something requests it, and the app scope then hands
        // that same instance to every injection point.
        return Realm.getInstance(realmConfiguration);
    }

    @AppScope
    @Provides
    public Database provideDatabase(Realm realm, RealmMapper realmMapper) {
        return new RealmDatabase(realm, realmMapper);
    }
}
