/*
 * Builder for TipPreferences; its constructor hands the default instance to the base class.
 */
package com.google.maps.proto;

public final class TipPreferencesBuilder extends com.google.ag.bl<TipPreferences, TipPreferencesBuilder> implements com.google.ag.dh {

   TipPreferencesBuilder() {
      super(TipPreferences.DEFAULT_INSTANCE);
   }
}
