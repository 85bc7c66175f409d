/*
 * Returned by OptInSettings' a for operation 5; passes OptInSettings.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.fuel;

public final class OptInSettingsBuilder extends com.google.ag.bl<OptInSettings, OptInSettingsBuilder>
      implements
        com.google.ag.dh {
  OptInSettingsBuilder() {
    super(OptInSettings.DEFAULT_INSTANCE);
  }
}
