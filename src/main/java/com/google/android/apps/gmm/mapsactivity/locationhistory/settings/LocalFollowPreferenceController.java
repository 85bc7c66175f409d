/*
 * Owns one switch preference for local follow. The constructor builds the switch with its title,
 * summary and a LocalFollowChangeListener, and attachTo adds it to a group. refresh posts a
 * RefreshLocalFollowTask to the background pool, which asks the FollowedPlacesManager whether the
 * list is readable. That task then posts an ApplyLocalFollowStateTask to the UI thread to set the
 * switch. The helper classes and the save callback read this object's public fields directly.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceGroup;
import android.support.v7.preference.SwitchPreferenceCompat;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.PlaceConstants;
import com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import javax.inject.Inject;

/**
 * Local follow setting PreferenceController. This is just a small wrapper around a SwitchPreference
 * which toggles local follow on or off; everything else is handled by normal Preference or
 * PreferenceGroup calls.
 */
public class LocalFollowPreferenceController implements PreferenceController {

  public final ExecutorProvider executorProvider;
  public final SwitchPreferenceCompat switchPreference;

  public final BaseFragmentActivity activity;
  public final FollowedPlacesManager followedPlacesManager;
  public final EventLogger eventLogger;

  @Inject
  public LocalFollowPreferenceController(
      BaseFragmentActivity activity,
      Context context,
      FollowedPlacesManager followedPlacesManager,
      EventLogger eventLogger,
      ExecutorProvider executorProvider) {
    // The collaborators are stored before the listener is attached, because the listener and the
    // tasks it starts reach them through this object.
    this.activity = activity;
    this.followedPlacesManager = followedPlacesManager;
    this.eventLogger = eventLogger;
    this.executorProvider = executorProvider;

    switchPreference = new SwitchPreferenceCompat(context);
    switchPreference.q_3 = true;
    switchPreference.D = false;
    switchPreference.b(switchPreference.j.getString(PlaceConstants.LOCAL_FOLLOW_SETTING_PRIMARY));
    switchPreference.a(
        switchPreference.j.getString(PlaceConstants.LOCAL_FOLLOW_SETTING_SUBSTRING));
    switchPreference.a(new LocalFollowChangeListener(this));
  }

  @Override
  public final void attachTo(PreferenceGroup group) {
    group.a(switchPreference);
  }

  @Override
  public final void refresh() {
    // Only the readability check runs on the background pool; the switch itself is set later, on
    // the UI thread, by the follow-up task.
    executorProvider.execute(new RefreshLocalFollowTask(this), ThreadType.BACKGROUND_THREADPOOL);
  }

  @Override
  public final void onStart(EventBus eventBus) {
    // Do nothing
  }

  @Override
  public final void onStop(EventBus eventBus) {
    // Do nothing
  }

  @Override
  public final Preference getPreference() {
    return switchPreference;
  }
}
