/*
 * Supplies BenefitInformationCardManager instances for Dagger. Each get() call takes a Context,
 * Database and ImageFileManager from their providers and passes them to the manager's constructor.
 * create only wraps the three providers in a new factory, so no manager is built until get() runs.
 */
package ca.galravik.mobileclaims.main.benefitinformationcards;

import android.content.Context;

import ca.galravik.mobileclaims.common.database.Database;
import ca.galravik.mobileclaims.common.imagefiles.ImageFileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BenefitInformationCardManager_Factory implements Factory<BenefitInformationCardManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<ImageFileManager> imageFileManagerProvider;

  public BenefitInformationCardManager_Factory(Provider<Context> contextProvider,
      Provider<Database> databaseProvider, Provider<ImageFileManager> imageFileManagerProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.imageFileManagerProvider = imageFileManagerProvider;
  }

  @Override
  public BenefitInformationCardManager get() {
    // A new manager is built on every call; keeping a single instance is left to the Dagger
    // component that uses this factory.
    return new BenefitInformationCardManager(contextProvider.get(), databaseProvider.get(), imageFileManagerProvider.get());
  }

  public static Factory<BenefitInformationCardManager> create(Provider<Context> contextProvider,
      Provider<Database> databaseProvider, Provider<ImageFileManager> imageFileManagerProvider) {
    return new BenefitInformationCardManager_Factory(contextProvider, databaseProvider, imageFileManagerProvider);
  }
}
