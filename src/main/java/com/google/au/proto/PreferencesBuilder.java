/*
 * Created by Preferences.a at ordinal 4; hands Preferences.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.au.proto;

public final class PreferencesBuilder extends com.google.ag.bl<Preferences, PreferencesBuilder>
    implements com.google.ag.dh {

  PreferencesBuilder() {
    super(Preferences.DEFAULT_INSTANCE);
  }
}
