/*
 * Helpers that join a list of values into a single query parameter string.
 */
package com.dalrirex.health.api;

import java.util.Arrays;
import java.util.List;

/**
 * Query parameter values that carry several items in one parameter.
 */
public class CollectionFormats {

  /**
   * Comma-separated values; Retrofit writes a query parameter through toString, e.g. "1,3".
   */
  public static class CSVParams {

    protected List<String> params;

    public CSVParams(List<String> params) {
      this.params = params;
    }

    public CSVParams(String... params) {
      // Arrays.asList returns a fixed-size list backed by the varargs array.
      this.params = Arrays.asList(params);
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      for (String param : params) {
        // A comma is written only before the second and later items: an empty list gives "", and
        // ("a") gives "a".
        if (sb.length() > 0) {
          sb.append(',');
        }
        sb.append(param);
      }
      return sb.toString();
    }
  }
}
