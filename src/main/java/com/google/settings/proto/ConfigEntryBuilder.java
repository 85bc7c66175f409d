/*
 * Its package-private constructor passes ConfigEntry.defaultInstance to bl, and ConfigEntry.a
 * creates one for selector 5.
 */
package com.google.settings.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ConfigEntryBuilder
    extends bl<ConfigEntry, ConfigEntryBuilder> implements dh {
  ConfigEntryBuilder() {
    super(ConfigEntry.defaultInstance);
  }
}
