/*
 * Builder for ToggleSettings, seeded with ToggleSettings.DEFAULT_INSTANCE; constructor is
 * package-private.
 */
package com.google.ah.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ToggleSettingsBuilder extends bl<ToggleSettings, ToggleSettingsBuilder> implements dh {
  ToggleSettingsBuilder() {
    super(ToggleSettings.DEFAULT_INSTANCE);
  }
}
