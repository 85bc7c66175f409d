/*
 * Builder for Preferences, passed Preferences.DEFAULT_INSTANCE at construction; Preferences.a
 * creates it.
 */
package com.google.maps.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PreferencesBuilder
  extends bl<Preferences, PreferencesBuilder>
  implements dh
{
  PreferencesBuilder()
  {
    super(Preferences.DEFAULT_INSTANCE);
  }
}
