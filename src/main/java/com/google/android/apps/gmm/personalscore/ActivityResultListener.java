/*
 * Handles the result of the location history dialog request. On acceptance it opens the personal
 * score page for the pending place task on the controller's host activity. On cancellation it
 * tells the user with a long toast. Any other result code is ignored.
 */
package com.google.android.apps.gmm.personalscore;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.apps.gmm.activityresult.request.ActivityResultHandler;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.maps.R;

final class ActivityResultListener implements ActivityResultHandler {
  private final transient PersonalScoreController presenter;
  private final transient ResultCallback<Place> task;

  public ActivityResultListener(PersonalScoreController presenter, ResultCallback<Place> task) {
    this.presenter = presenter;
    this.task = task;
  }

  @Override
  public final ActivityRequestType getRequestType() {
    return ActivityRequestType.LOCATION_HISTORY_DIALOG;
  }

  @Override
  public final void onResult(Activity activity, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      PersonalScoreController presenter = this.presenter;
      ResultCallback<Place> task = this.task;
      // The new fragment gets the controller's clock provider and the same task, with the flag set
      // to true. It is shown on the controller's activity, not on the activity passed in.
      BaseFragmentActivity hostActivity = presenter.activity;
      PersonalScoreFragment fragment =
          PersonalScoreFragment.newInstance(presenter.clockProvider, task, true);
      hostActivity.showFragment(fragment, fragment.getDisplayMode());
    } else if (resultCode == Activity.RESULT_CANCELED) {
      Toast.makeText(
              activity,
              activity.getString(R.string.PERSONAL_SCORE_LH_NEGATIVE_ACTION),
              Toast.LENGTH_LONG)
          .show();
    }
  }
}
