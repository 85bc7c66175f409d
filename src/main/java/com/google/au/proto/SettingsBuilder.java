/*
 * Builder for Settings2, seeded with Settings2.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class SettingsBuilder extends bl<Settings2, SettingsBuilder> implements com.google.ag.dh {
  SettingsBuilder() {
    super(Settings2.DEFAULT_INSTANCE);
  }
}
