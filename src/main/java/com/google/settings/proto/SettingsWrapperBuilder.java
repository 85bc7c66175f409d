/*
 * Its package-private constructor passes SettingsWrapper.defaultInstance to bl, and
 * SettingsWrapper.a returns a new one for selector 5.
 */
package com.google.settings.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SettingsWrapperBuilder
    extends bl<SettingsWrapper, SettingsWrapperBuilder> implements dh {
  SettingsWrapperBuilder() {
    super(SettingsWrapper.defaultInstance);
  }
}
