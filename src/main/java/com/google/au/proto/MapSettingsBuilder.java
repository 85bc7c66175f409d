/*
 * Builder for MapSettings, started from MapSettings.DEFAULT_INSTANCE with its nonzero defaults;
 * only this package can construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MapSettingsBuilder extends bl<MapSettings,
        MapSettingsBuilder>
    implements dh {
  MapSettingsBuilder() {
    super(MapSettings.DEFAULT_INSTANCE);
  }
}
