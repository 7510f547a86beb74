/*
 * Supplies the Gson used for API traffic by passing the Joda DateTimeFormatter list from its
 * provider into NetworkModule.provideApiGson. Each get() asks the provider again and calls the
 * module again. A null result throws a NullPointerException through Preconditions.checkNotNull.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class NetworkModule_ProvideApiGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  private final Provider<List<DateTimeFormatter>> dateTimeFormatterListProvider;

  public NetworkModule_ProvideApiGsonFactory(
      NetworkModule module,
      Provider<List<DateTimeFormatter>> dateTimeFormatterListProvider) {
    this.module = module;
    this.dateTimeFormatterListProvider = dateTimeFormatterListProvider;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideApiGson(dateTimeFormatterListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the two inputs; no Gson is built until get() is called.
   */
  public static Factory<Gson> create(
      NetworkModule module,
      Provider<List<DateTimeFormatter>> dateTimeFormatterListProvider) {
    return new NetworkModule_ProvideApiGsonFactory(module, dateTimeFormatterListProvider);
  }
}
