/*
 * Supplies the LOAD_TIME_MS entry of the given map, or null when that key is absent.
 */
package com.welrenex;

import java.util.Map;

public class LoadTimeSupplier extends AbstractValueSupplier {

  public final Map<String, String> values;

  public LoadTimeSupplier(Map<String, String> values) {
    this.values = values;
  }

  @Override
  public final String get() {
    return values.get("LOAD_TIME_MS");
  }
}
