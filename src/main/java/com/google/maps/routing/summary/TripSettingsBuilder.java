/*
 * TripSettings.a creates this builder for ordinal 5; it hands TripSettings.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.routing.summary;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TripSettingsBuilder extends bl<TripSettings, TripSettingsBuilder> implements dh {
   TripSettingsBuilder() {
      super(TripSettings.DEFAULT_INSTANCE);
   }
}
