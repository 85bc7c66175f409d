/*
 * Groups a list of preference controllers under one titled HeaderPreferenceCategory and drives
 * them together. attachTo adds the category to a group, then gives each controller's preference
 * its list index as order before attaching it. registerEvents and unregisterEvents act on every
 * controller and record the result in registered, which the fragment checks to avoid registering
 * twice.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceCategory;
import android.support.v7.preference.PreferenceGroup;

import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.c.en;

public final class SettingsCategory {

  public final PreferenceCategory category;
  private final en<SettingsPreferenceController> controllers;
  private final EventBus eventBus;
  /**
   * Set only after the register loop finishes and cleared after the unregister loop.
   */
  public boolean registered = false;

  public SettingsCategory(
      Context context,
      EventBus eventBus,
      int headingRes,
      en<SettingsPreferenceController> controllers) {
    this.eventBus = eventBus;
    this.controllers = controllers;
    this.category = new HeaderPreferenceCategory(context);
    PreferenceCategory category = this.category;
    category.b(category.j.getString(headingRes));
    this.category.c = false;
  }

  public final void attachTo(PreferenceGroup preferenceGroup) {
    preferenceGroup.a((Preference) category);
    int order = 0;
    for (SettingsPreferenceController controller : controllers) {
      // Each controller's position in the list becomes its preference order.
      Preference preference = controller.getPreference();
      // Example: controllers [email, photos, receipt] get y_3 values 0, 1 and 2, and the
      // listener's b() is called only for values that change.
      if (order != preference.y_3) {
        preference.y_3 = order;
        android.support.v7.preference.s listener = preference.w;
        if (listener != null) {
          listener.b();
        }
      }
      controller.attachTo((PreferenceGroup) category);
      order++;
    }
  }

  public final void registerEvents() {
    for (SettingsPreferenceController controller : controllers) {
      controller.registerEvents(eventBus);
      // Each controller is synced right after its own registration.
      controller.syncWithSettings();
    }
    registered = true;
  }

  public final void unregisterEvents() {
    for (SettingsPreferenceController controller : controllers) {
      controller.unregisterEvents(eventBus);
    }
    registered = false;
  }

  public final void setOrder(int i) {
    Preference preference = category;
    // Same change check as attachTo, so setting an equal order does nothing.
    if (i != preference.y_3) {
      preference.y_3 = i;
      android.support.v7.preference.s listener = preference.w;
      if (listener != null) {
        listener.b();
      }
    }
  }
}
