/*
 * Injected with an activity, event bus and preference store, registered as both a
 * shared-preference listener and a preference-change listener. Its constructor, initialize and
 * change callback have empty bodies, so calling any of them changes no state.
 */
package com.google.android.apps.gmm.preferences;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.preferences.listener.PreferenceChangeListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

import java.text.DateFormat;

import f.provide.Inject;

public final class TimePreferenceController extends VeneerBase
    implements SharedPreferences.OnSharedPreferenceChangeListener, PreferenceChangeListener {

  static {
    DateFormat.getTimeInstance(DateFormat.MEDIUM);
  }

  @Inject
  public TimePreferenceController(
      Activity activity, EventBus eventBus, PreferenceStore preferenceStore) {}

  @Override
  public final void initialize() {}

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {}
}
