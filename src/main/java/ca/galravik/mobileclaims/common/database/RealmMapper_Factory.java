/*
 * Supplies RealmMapper instances: create always returns the one static factory, and each call to
 * get builds a new mapper through the no-argument constructor.
 */
package ca.galravik.mobileclaims.common.database;

import dagger.internal.Factory;

public final class RealmMapper_Factory implements Factory<RealmMapper> {
  private static final RealmMapper_Factory INSTANCE = new RealmMapper_Factory();

  @Override
  public RealmMapper get() {
    return new RealmMapper();
  }

  public static Factory<RealmMapper> create() {
    return INSTANCE;
  }
}
