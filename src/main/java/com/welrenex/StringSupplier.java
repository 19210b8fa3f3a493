/*
 * Single-method supplier of a String value.
 */
package com.welrenex;

public interface StringSupplier {
  String get();
}
