/*
 * Wraps a switch preference for the Google Contacts setting. Its checked state is pulled from
 * PersonalPlacesStore2 on refresh(), and user changes go through GoogleContactsChangeListener,
 * which logs and toggles the store. It subscribes to no events, so the switch is updated only when
 * refresh() is called.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceGroup;
import android.support.v7.preference.SwitchPreferenceCompat;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.maps.R;

/** Controls the Google Contacts switch in the settings. */
public final class GoogleContactsPreference implements PreferenceController {
  /**
   * Created once in the constructor; attachTo adds this same instance to a group.
   */
  private final SwitchPreferenceCompat contactsPreference;
  /**
   * Public so the change listener can log through it.
   */
  public final EventLogger logger;
  /**
   * Public so the change listener can toggle the contacts setting.
   */
  public final PersonalPlacesStore2 personalPlaces;

  @f.b.a_2
  public GoogleContactsPreference(
      Context context, EventLogger logger, PersonalPlacesStore2 personalPlaces) {
    this.logger = logger;
    this.personalPlaces = personalPlaces;
    this.contactsPreference = new SwitchPreferenceCompat(context);
    // Both texts are resolved through the preference's own context, contactsPreference.j.
    contactsPreference.b(
        contactsPreference.j.getString(R.string.SETTINGS_ITEM_GOOGLE_CONTACTS_TITLE));
    contactsPreference.a(
        contactsPreference.j.getString(R.string.SETTINGS_ITEM_GOOGLE_CONTACTS_DESCRIPTION));
    contactsPreference.a(new GoogleContactsChangeListener(this));
  }

  @Override
  public Preference getPreference() {
    return this.contactsPreference;
  }

  @Override
  public void onStart(EventBus eventBus) {}

  @Override
  public void onStop(EventBus eventBus) {}

  @Override
  public void attachTo(PreferenceGroup parentCategory) {
    parentCategory.a(this.contactsPreference);
  }

  @Override
  public void refresh() {
    // Copies the store's isEnabled value into the switch.
    this.contactsPreference.c(this.personalPlaces.getContactsSetting().isEnabled());
  }
}
