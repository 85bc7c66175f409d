/*
 * Handles the outcome of a follow-list visibility change started from the offers dialog. On
 * success it closes the dialog if one is showing, clears the place store listener and queues
 * ShowFollowTutorialRunnable on the UI thread. On failure it leaves the dialog open and posts a
 * long toast with the failure message on the UI thread.
 */
package com.google.android.apps.gmm.place.follow.card;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.apps.gmm.personalplaces.api.PlaceStateListener;
import com.google.android.apps.gmm.place.PlaceConstants;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.ToastRunnable;
import com.google.common.util.concurrent.FutureCallback;

final class FollowCallback implements FutureCallback<Object> {

  public final PersonalizedOffersPresenter presenter;

  FollowCallback(PersonalizedOffersPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onSuccess(Object result) {
    if (presenter.dismissCallback != null) {
      presenter.dismissCallback.run();
    }
    // The listener is cleared before the tutorial task is queued, so it is already gone when that
    // task runs.
    presenter.followManager.placeStore.setListener((PlaceStateListener) null);
    presenter.executor.execute(new ShowFollowTutorialRunnable(this), ThreadType.UI_THREAD);
  }

  @Override
  public final void onFailure(Throwable t) {
    Activity activity = presenter.activity;
    String text = activity.getString(PlaceConstants.LOCAL_FOLLOW_FAILURE_MESSAGE);
    activity.runOnUiThread(new ToastRunnable(activity, text, Toast.LENGTH_LONG));
  }

}
