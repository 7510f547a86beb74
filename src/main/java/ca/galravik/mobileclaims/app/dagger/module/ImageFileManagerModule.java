/*
 * Binds the ImageFileManager interface to whatever DefaultImageFileManager the graph supplies, so
 * callers depend only on the interface. The binding adds no scope of its own.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import ca.galravik.mobileclaims.common.imagefiles.DefaultImageFileManager;
import ca.galravik.mobileclaims.common.imagefiles.ImageFileManager;

import dagger.Module;
import dagger.Provides;

@Module
public class ImageFileManagerModule {
    @Provides
    public ImageFileManager provideImageFileManager(DefaultImageFileManager defaultImageFileManager) {
        return defaultImageFileManager;
    }
}
