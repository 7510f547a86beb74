/*
 * Turns ImageFileManagerModule.provideImageFileManager into a Factory whose get() asks the
 * DefaultImageFileManager provider for an instance and returns it typed as the ImageFileManager
 * interface.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import ca.galravik.mobileclaims.common.imagefiles.DefaultImageFileManager;
import ca.galravik.mobileclaims.common.imagefiles.ImageFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageFileManagerModule_ProvideImageFileManagerFactory implements Factory<ImageFileManager> {
  private final ImageFileManagerModule module;

  private final Provider<DefaultImageFileManager> defaultImageFileManagerProvider;

  public ImageFileManagerModule_ProvideImageFileManagerFactory(
      ImageFileManagerModule module,
      Provider<DefaultImageFileManager> defaultImageFileManagerProvider) {
    this.module = module;
    this.defaultImageFileManagerProvider = defaultImageFileManagerProvider;
  }

  @Override
  public ImageFileManager get() {
    // The provider is queried on each call, so unless DefaultImageFileManager is scoped, each
    // request gets a new instance. The module only returns its argument, so a null here can come
    // only from that provider, and it makes checkNotNull throw NullPointerException.
    ImageFileManager provided =
        module.provideImageFileManager(defaultImageFileManagerProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageFileManager> create(
      ImageFileManagerModule module,
      Provider<DefaultImageFileManager> defaultImageFileManagerProvider) {
    return new ImageFileManagerModule_ProvideImageFileManagerFactory(module, defaultImageFileManagerProvider);
  }
}
