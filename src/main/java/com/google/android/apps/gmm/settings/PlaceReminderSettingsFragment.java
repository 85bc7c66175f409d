/*
 * Builds the place-reminder settings screen: an opt-in switch defaulting to true whose
 * PlaceReminderOptInListener writes changes to notificationSettings, ringtone and vibration
 * switches defaulting to false, and a link that opens PlaceReminderListFragment. Unlike the
 * nearby-need screen, nothing here enables or disables the other switches when the opt-in changes.
 */
package com.google.android.apps.gmm.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.preference.PreferenceScreen;
import android.support.v7.preference.SwitchPreferenceCompat;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.settings.common.ActivityLinkAction;
import com.google.android.apps.gmm.settings.common.SettingsFragment;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.settings.PreferenceFactory;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;

import javax.inject.Inject;

public class PlaceReminderSettingsFragment extends SettingsFragment {

  /**
   * Written by PlaceReminderOptInListener whenever the opt-in switch changes.
   */
  @Inject
  public NotificationManager3 notificationSettings;

  static {
    PlaceReminderSettingsFragment.class.getName();
  }

  public PlaceReminderSettingsFragment() {
    throw new IllegalStateException();
  }

  @Override
  public final void injectDependencies() {
    FragmentInjectUtil.findFragmentComponent(this);
  }

  @Override
  protected final ToolbarConfig createToolbarConfig() {
    FragmentHostCallback host = this.z_3;
    return ToolbarConfig.createLegacy(
        (BaseFragmentActivity) (host != null ? (FragmentActivity) host.a : null),
        i().getString(R.string.UGC_TASKS_NEARBY_PLACE_REMINDER_SETTINGS_TITLE));
  }

  @Override
  public final void onCreatePreferences(Bundle savedInstanceState) {
    // Same manager setup as the nearby-need screen: i gets PREFERENCES_NAME and g is cleared
    // before the screen is attached.
    PreferenceManager manager = this.b;
    manager.i = PreferenceStore.PREFERENCES_NAME;
    manager.g = null;

    PreferenceManager preferenceManager = this.b;
    PreferenceScreen screen = new PreferenceScreen(null, null);

    // The screen is attached and installed before any preference is added to it.
    screen.onAttachedToHierarchy(preferenceManager);
    a(screen);

    FragmentHostCallback host = this.z_3;
    // Needs the fragment attached to a host, since each title is read through host.b.
    String title = (host != null ? host.b : null).getString(
        R.string.UGC_TASKS_NEARBY_NEED_NOTIFICATION_OPTIN_PREFERENCE_TITLE);
    // Bound with default true, unlike the false default of the nearby-need opt-in.
    Preference optInPreference = PreferenceFactory.bind(new SwitchPreferenceCompat(null),
        SettingKey.UGC_TASKS_NEARBY_PLACE_REMINDER_NOTIFICATION_OPTIN, true, title, null);
    // The listener gets this same preference so it can read its u field on change.
    optInPreference.setOnPreferenceChangeListener(new PlaceReminderOptInListener(this, optInPreference));
    screen.a(optInPreference);

    host = this.z_3;
    title = (host != null ? host.b : null).getString(
        R.string.UGC_TASKS_NEARBY_NEED_NOTIFICATION_RINGTONE_TOGGLE_PREFERENCE_TITLE);
    // Ringtone and vibration get no change listener and no key-based syncing, so they stay as they
    // are when the opt-in changes.
    screen.a(PreferenceFactory.bind(new SwitchPreferenceCompat(null),
        SettingKey.UGC_TASKS_NEARBY_PLACE_REMINDER_NOTIFICATION_RINGTONE, false, title, null));

    host = this.z_3;
    title = (host != null ? host.b : null).getString(
        R.string.UGC_TASKS_NEARBY_NEED_NOTIFICATION_VIBRATION_TOGGLE_PREFERENCE_TITLE);
    screen.a(PreferenceFactory.bind(new SwitchPreferenceCompat(null),
        SettingKey.UGC_TASKS_NEARBY_PLACE_REMINDER_NOTIFICATION_VIBRATION, false, title, null));

    // Unlike the excluded-places link on the nearby-need screen, this link is given no key.
    screen.a(createLinkPreference(
        ((Context) null).getString(PlaceReminderStrings.UGC_TASKS_NEARBY_PLACE_REMINDER_CURRENT_REMINDERS),
        new ActivityLinkAction(PlaceReminderListFragment.class)));
  }
}
