/*
 * Owns a SwitchPreferenceCompat for the public profile setting and ties it to the stored
 * ugcPublicProfileOptIn value. The constructor gives the switch its two resource strings, a change
 * listener and the current value. PublicProfileChangeListener writes user changes back, and
 * PublicProfileEventHandler reloads the value whenever a SettingsUpdatedEvent arrives. A
 * SettingsCategory calls attachTo, registerEvents, syncWithSettings and unregisterEvents on it.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceGroup;
import android.support.v7.preference.SwitchPreferenceCompat;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.settings.events.SettingsUpdatedEvent;
import com.google.android.apps.gmm.settings.listener.SettingsListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

/** A preference controller for the "Public Profile" setting. */
public final class PublicProfilePreferenceController implements SettingsPreferenceController {

  public final PreferenceStore preferenceStore;
  public final SwitchPreferenceCompat preference;
  public final EventLogger eventLogger;
  public final SettingsListener settingsListener;

  @f.b.a_2
  public PublicProfilePreferenceController(
      Context context, PreferenceStore preferenceStore, EventLogger eventLogger,
      SettingsListener settingsListener) {
    this.preferenceStore = preferenceStore;
    this.eventLogger = eventLogger;
    this.settingsListener = settingsListener;

    preference = new SwitchPreferenceCompat(context);
    preference.q_3 = true;
    preference.D = false;
    preference.b(preference.j.getString(R.string.PUBLIC_PROFILE_SETTING_PRIMARY));
    preference.a(preference.j.getString(R.string.PUBLIC_PROFILE_SETTING_SUBSTRING));
    // The listener holds this controller to reach its logger, store and settings listener.
    preference.a(new PublicProfileChangeListener(this));
    preference.c(preferenceStore.getBoolean(SettingKey.ugcPublicProfileOptIn, true));
  }

  /** {@inheritDoc} */
  @Override
  public final void attachTo(PreferenceGroup category) {
    // Adds only the switch; SettingsCategory.attachTo has already set its order within the
    // category.
    category.a((Preference) preference);
  }

  /** {@inheritDoc} */
  @Override
  public final void syncWithSettings() {
    // Delegates to the shared settings listener; SettingsCategory.registerEvents calls this right
    // after registering.
    settingsListener.refresh();
  }

  /** {@inheritDoc} */
  @Override
  public final void registerEvents(EventBus eventBus) {
    // The controller itself is the subscriber key, so unregisterEvents can hand this same object
    // to postQuietly.
    fn classToHandler =
        new gf<>();
    classToHandler.a(SettingsUpdatedEvent.class, new PublicProfileEventHandler<>(
        SettingsUpdatedEvent.class, this, ThreadType.UI_THREAD));
    eventBus.registerHandlers(this, (ge) classToHandler.a());
  }

  /** {@inheritDoc} */
  @Override
  public final void unregisterEvents(EventBus eventBus) {
    eventBus.postQuietly(this);
  }

  @Override
  public final Preference getPreference() {
    return preference;
  }
}
