package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.api.PlaceStateListener;
import com.google.android.apps.gmm.place.PlaceConstants;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.ToastRunnable;
import com.google.common.util.concurrent.FutureCallback;

/** Task to process when the local follow saving has succeeded or failed. */
final class LocalFollowSaveCallback implements FutureCallback {

  private final LocalFollowChangeListener listener;

  LocalFollowSaveCallback(LocalFollowChangeListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onSuccess(Object result) {
    // After a successful save, the places store's state listener is cleared by passing null.
    listener.controller.followedPlacesManager.placesStore.setPlaceStateListener(
        (PlaceStateListener) null);
  }

  @Override
  public final void onFailure(Throwable error) {
    LocalFollowPreferenceController controller = this.listener.controller;
    // Once the activity is no longer started, a failed save neither refreshes the switch nor shows
    // a message.
    if (controller.activity.started) {
      // We ran into an error during save, need to refresh the setting and show the user an error
      // message
      controller.executorProvider.execute(
          new RefreshLocalFollowTask(controller),
          ThreadType.BACKGROUND_THREADPOOL);
      BaseFragmentActivity activity = listener.controller.activity;
      String message = activity.getString(PlaceConstants.LOCAL_FOLLOW_FAILURE_MESSAGE);
      // Posted with runOnUiThread because the thread this callback runs on is not fixed here.
      activity.runOnUiThread(new ToastRunnable(activity, message, 1));
    }
  }
}
