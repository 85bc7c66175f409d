/*
 * Builds one shared cx when the class loads, with key type fq.STRING and value type fq.MESSAGE,
 * defaulting the value to FeatureValue.DEFAULT_INSTANCE; FeatureOverrides places it in its field
 * table.
 */
package com.google.clientconfig;

import com.google.ag.cx;
import com.google.ag.fq;

final class FeatureEntryDefaults {
  public static final cx<String, FeatureValue> DEFAULT_ENTRY;

  static {
    fq keyType = fq.STRING;
    fq valueType = fq.MESSAGE;
    FeatureValue defaultValue = FeatureValue.DEFAULT_INSTANCE;
    String defaultKey = "";
    DEFAULT_ENTRY = new cx<>(keyType, defaultKey, valueType, defaultValue);
  }
}
