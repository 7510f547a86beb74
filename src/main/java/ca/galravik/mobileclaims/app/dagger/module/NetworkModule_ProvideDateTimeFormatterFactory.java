/*
 * Supplies the list of Joda DateTimeFormatter objects from NetworkModule.provideDateTimeFormatter.
 * That method takes no inputs, so the factory holds only the module. Each get() calls the module
 * anew and throws a NullPointerException if it returns null.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import org.joda.time.format.DateTimeFormatter;

public final class NetworkModule_ProvideDateTimeFormatterFactory implements Factory<List<DateTimeFormatter>> {
  private final NetworkModule module;

  public NetworkModule_ProvideDateTimeFormatterFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public List<DateTimeFormatter> get() {
    return Preconditions.checkNotNull(
        module.provideDateTimeFormatter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<DateTimeFormatter>> create(NetworkModule module) {
    return new NetworkModule_ProvideDateTimeFormatterFactory(module);
  }
}
