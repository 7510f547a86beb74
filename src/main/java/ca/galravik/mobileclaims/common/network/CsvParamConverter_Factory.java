/*
 * Dagger factory whose shared singleton INSTANCE creates a new CsvParamConverter on each get(),
 * since the converter needs no dependencies.
 */
package ca.galravik.mobileclaims.common.network;

import dagger.internal.Factory;

public final class CsvParamConverter_Factory implements Factory<CsvParamConverter> {
  private static final CsvParamConverter_Factory INSTANCE = new CsvParamConverter_Factory();

  @Override
  public CsvParamConverter get() {
    return new CsvParamConverter();
  }

  public static Factory<CsvParamConverter> create() {
    return INSTANCE;
  }
}
