/*
 * Builds one shared cx when the class loads, pairing key type fq.STRING with value type fq.MESSAGE
 * and using ClientEvent.DEFAULT_INSTANCE as the default value; FeatureOverrides puts it in its
 * field table.
 */
package com.google.clientconfig;

import com.google.ag.cx;
import com.google.ag.fq;
import com.google.event.proto.ClientEvent;

final class ConfigEntryDefaults {
  public static final cx<String, ClientEvent> DEFAULT_ENTRY;

  static {
    fq keyType = fq.STRING;
    fq valueType = fq.MESSAGE;
    ClientEvent defaultValue = ClientEvent.DEFAULT_INSTANCE;
    String defaultKey = "";
    DEFAULT_ENTRY = new cx<>(keyType, defaultKey, valueType, defaultValue);
  }
}
