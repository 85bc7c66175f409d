/*
 * Stores the activity, nearby-eligibility and settings arguments after the same null checks as
 * TaskSetComponentFactory, with indices 1 to 3.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.ugc.tasks.nearby.NearbyTasksEligibility;

public final class TaskSetFactory {
  public final f.b.b_2<Activity> activityProvider;
  public final f.b.b_2<NearbyTasksEligibility> nearbyProvider;
  public final f.b.b_2<SettingsProvider> settingsProvider;

  @f.b.a_2
  public TaskSetFactory(
      f.b.b_2<Activity> activityProvider,
      f.b.b_2<NearbyTasksEligibility> nearbyProvider,
      f.b.b_2<SettingsProvider> settingsProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.nearbyProvider = checkNotNull(nearbyProvider, 2);
    this.settingsProvider = checkNotNull(settingsProvider, 3);
  }

  /**
   * Package-private form of the check: a null argument throws NullPointerException naming its
   * one-based position, otherwise the argument is returned.
   */
  static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
