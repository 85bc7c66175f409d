/*
 * Builds one shared cx when the class loads, from key type fq.STRING and value type fq.BOOL, with
 * a default key and the default value false.
 */
package com.google.clientconfig;

import com.google.ag.cx;
import com.google.ag.fq;

final class BoolEntryDefaults {
  public static final cx<String, Boolean> DEFAULT_ENTRY;

  static {
    fq keyType = fq.STRING;
    fq valueType = fq.BOOL;
    Boolean defaultValue = false;
    String defaultKey = "";
    DEFAULT_ENTRY = new cx<>(keyType, defaultKey, valueType, defaultValue);
  }
}
