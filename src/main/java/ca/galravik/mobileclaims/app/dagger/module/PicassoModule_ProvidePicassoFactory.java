package ca.galravik.mobileclaims.app.dagger.module;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PicassoModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final PicassoModule module;

  public PicassoModule_ProvidePicassoFactory(PicassoModule module) {
    this.module = module;
  }

  @Override
  public Picasso get() {
    return Preconditions.checkNotNull(
        module.providePicasso(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Picasso> create(PicassoModule module) {
    return new PicassoModule_ProvidePicassoFactory(module);
  }
}
