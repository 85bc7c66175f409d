/*
 * Immutable ConfigHolder around one config list, rejecting null at construction, with value-style
 * toString, equals and hashCode.
 */
package com.google.android.apps.gmm.ugc.ataplace.config;

import com.google.common.c.en;

/**
 * Immutable holder of a list of configs.
 */
public final class ConfigWrapper extends ConfigHolder {

  private final en<AtAPlaceConfig> configs;

  public ConfigWrapper(en<AtAPlaceConfig> configs) {
    if (configs == null) {
      throw new NullPointerException("Null configs");
    }
    this.configs = configs;
  }

  @Override
  public final en<AtAPlaceConfig> getConfigs() {
    return configs;
  }

  @Override
  public final String toString() {
    String s1 = String.valueOf(configs);
    // 23 is the length of "ConfigWrapper{configs=" plus the closing brace, so the builder starts
    // at the exact final size.
    return new StringBuilder(23+s1.length()).append("ConfigWrapper{configs=").append(s1)
        .append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ConfigHolder, not only a ConfigWrapper, is equal when its getConfigs() equals this list.
    if (o instanceof ConfigHolder) {
      ConfigHolder that = (ConfigHolder) o;
      return this.configs.equals(that.getConfigs());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    h ^= configs.hashCode();
    return h;
  }
}
