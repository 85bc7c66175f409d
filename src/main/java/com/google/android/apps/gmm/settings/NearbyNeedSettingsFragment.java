/*
 * Builds the nearby-need notification settings screen: an opt-in switch, ringtone and vibration
 * switches, a link that opens NearbyTasksSettingsFragment, and an active-hours category holding
 * start and end TimePreferences. When the opt-in switch changes, NearbyNeedOptInListener writes
 * the value to notificationSettings and calls syncPreferenceStates. That method sets every
 * preference named in SYNCED_PREFERENCE_KEYS to match the enabled state read back from
 * notificationSettings. injectDependencies has to run before onCreatePreferences, which uses the
 * injected context and ends with a sync that reads notificationSettings.
 */
package com.google.android.apps.gmm.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceCategory;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.preference.PreferenceScreen;
import android.support.v7.preference.SwitchPreferenceCompat;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.settings.common.ActivityLinkAction;
import com.google.android.apps.gmm.settings.common.SettingsFragment;
import com.google.android.apps.gmm.settings.preference.TimeOfDay;
import com.google.android.apps.gmm.settings.preference.TimePreference;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.settings.PreferenceFactory;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

import javax.inject.Inject;

public class NearbyNeedSettingsFragment extends SettingsFragment {

  private static final String TAG = NearbyNeedSettingsFragment.class.getName();

  /**
   * This key is derived from SettingKey.ugcTasksNearbyNeedState rather than being one of the
   * SettingKey values. It is set on the excluded-places link so that syncPreferenceStates can find
   * that link by key.
   */
  private static final String EXCLUDED_PLACES_KEY = SettingKey.ugcTasksNearbyNeedState
      + ".excluded_places_entry_point";

  /**
   * Keys that syncPreferenceStates switches together. The opt-in key is left out, so the opt-in
   * switch itself is never disabled and can always turn the others back on.
   */
  private static final ImmutableList<String> SYNCED_PREFERENCE_KEYS =
      ImmutableList.of(SettingKey.ugcTasksNearbyNeedNotificationActiveHourEnd.toString(),
          SettingKey.ugcTasksNearbyNeedNotificationActiveHourStart.toString(),
          SettingKey.ugcTasksNearbyNeedNotificationRingtone.toString(),
          SettingKey.ugcTasksNearbyNeedNotificationVibration.toString(),
          EXCLUDED_PLACES_KEY);

  /**
   * Notification enabled state, written by NearbyNeedOptInListener and read by
   * syncPreferenceStates.
   */
  @Inject
  public NotificationManager3 notificationSettings;

  @Inject
  public Context context;

  /**
   * The cast throws ClassCastException if the located component is not a
   * NearbyNeedSettingsComponent.
   */
  @Override
  public final void injectDependencies() {
    ((NearbyNeedSettingsComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
  }

  @Override
  protected final ToolbarConfig createToolbarConfig() {
    FragmentHostCallback host = this.z_3;
    return ToolbarConfig.createLegacy(
        (BaseFragmentActivity) (host != null ? (FragmentActivity) host.a : null),
        i().getString(R.string.UGC_TASKS_NEARBY_NEED_SETTINGS_TITLE));
  }

  @Override
  public final void onCreatePreferences(Bundle savedInstanceState) {
    // Sets i and clears g on the manager before the screen is attached, so both are in place when
    // the preferences below are bound.
    PreferenceManager manager = this.b;
    manager.i = PreferenceStore.PREFERENCES_NAME;
    manager.g = null;
    PreferenceManager preferenceManager = this.b;
    PreferenceScreen screen = new PreferenceScreen(this.context, null);

    // The screen is attached and installed through a(screen) before any child is added.
    screen.onAttachedToHierarchy(preferenceManager);
    a(screen);

    FragmentHostCallback host = this.z_3;
    // Needs the fragment attached to a host, since the title is read through host.b.
    String title = (host != null ? host.b : null)
        .getString(R.string.UGC_TASKS_NEARBY_NEED_NOTIFICATION_OPTIN_PREFERENCE_TITLE);
    // The listener gets this same preference so it can read its u field when the switch flips.
    Preference optInPreference = PreferenceFactory.bind(
        new SwitchPreferenceCompat(this.context), SettingKey.ugcTasksNearbyNeedNotificationOptIn, false, title, null);
    optInPreference.setOnPreferenceChangeListener(new NearbyNeedOptInListener(this, optInPreference));
    screen.a(optInPreference);

    host = this.z_3;
    title = (host != null ? host.b : null)
        .getString(R.string.UGC_TASKS_NEARBY_NEED_NOTIFICATION_RINGTONE_TOGGLE_PREFERENCE_TITLE);
    screen.a(PreferenceFactory.bind(new SwitchPreferenceCompat(this.context),
        SettingKey.ugcTasksNearbyNeedNotificationRingtone, false, title, null));

    host = this.z_3;
    title = (host != null ? host.b : null)
        .getString(R.string.UGC_TASKS_NEARBY_NEED_NOTIFICATION_VIBRATION_TOGGLE_PREFERENCE_TITLE);
    screen.a(PreferenceFactory.bind(new SwitchPreferenceCompat(this.context),
        SettingKey.ugcTasksNearbyNeedNotificationVibration, false, title, null));

    host = this.z_3;
    title = (host != null ? host.b : null)
        .getString(R.string.UGC_TASKS_NEARBY_NEED_EXCLUDED_PLACES_PREFERENCE_TITLE);
    Preference excludedPlacesPreference = createLinkPreference(title,
        new ActivityLinkAction(NearbyTasksSettingsFragment.class));
    // Must come before the closing syncPreferenceStates call, which finds this link by
    // EXCLUDED_PLACES_KEY.
    excludedPlacesPreference.c(EXCLUDED_PLACES_KEY);
    screen.a(excludedPlacesPreference);

    PreferenceCategory category = new PreferenceCategory(this.context);
    int titleId = R.string.UGC_TASKS_NEARBY_NEED_NOTIFICATION_ACTIVE_HOURS_PREFERENCE_CATEGORY_TITLE;
    category.b(category.j.getString(titleId));
    screen.a(category);

    TimeOfDay defaultStart = TimeOfDay.of(8, 0);
    SettingKey settingKey = SettingKey.ugcTasksNearbyNeedNotificationActiveHourStart;
    TimePreference timePreference = new TimePreference(this.context, settingKey, defaultStart);
    int startStringId = R.string.UGC_TASKS_NEARBY_NEED_NOTIFICATION_ACTIVE_HOURS_START_PREFERENCE_TITLE;
    timePreference.b(timePreference.j.getString(startStringId));
    category.a(timePreference);

    TimeOfDay defaultEnd = TimeOfDay.of(20, 0);
    SettingKey endKey = SettingKey.ugcTasksNearbyNeedNotificationActiveHourEnd;
    TimePreference endPreference = new TimePreference(this.context, endKey, defaultEnd);
    int endStringId = R.string.UGC_TASKS_NEARBY_NEED_NOTIFICATION_ACTIVE_HOURS_END_PREFERENCE_TITLE;
    endPreference.b(endPreference.j.getString(endStringId));
    category.a(endPreference);

    // Runs last, once every synced key exists. If it ran earlier, lookups for keys not yet added
    // would return null and only be logged.
    syncPreferenceStates();
  }

  /** Enables the dependent preferences only while the nearby-need notifications are enabled. */
  final void syncPreferenceStates() {
    if (!aC) {
      return;
    }
    // Read once per pass, so every synced preference gets the same value.
    boolean enabled = this.notificationSettings.isEnabled(NotificationType.UGC_TASKS_NEARBY_NEED);
    Iterator it = SYNCED_PREFERENCE_KEYS.iterator();
    while (it.hasNext()) {
      String key = (String) it.next();
      // A null b or b.f is treated the same as a missing preference.
      Preference preference = b == null || b.f == null ? null : b.f.c((CharSequence) key);
      if (preference == null) {
        Logger.log("Preference %s not found: ", key);
      } else if (preference.m != enabled) {
        preference.m = enabled;
        preference.a(preference.d_());
        preference.c_();
      }
    }
  }

}
