/*
 * Its package-private constructor passes SettingsConfig.defaultInstance to bl, and
 * SettingsConfig.a creates one for selector 5.
 */
package com.google.settings.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SettingsConfigBuilder
    extends bl<SettingsConfig, SettingsConfigBuilder> implements dh {
  SettingsConfigBuilder() {
    super(SettingsConfig.defaultInstance);
  }
}
