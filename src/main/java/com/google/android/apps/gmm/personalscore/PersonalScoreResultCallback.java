/*
 * Runs when the place task finishes. It decides, from the controller's history status, the place's
 * history flags and the user state, whether to stop with a toast or to fetch activity history and
 * then proceed. Each branch that stops with a toast also dismisses the progress dialog and
 * finishes the task, and the toast is posted through the controller's UI executor.
 */
package com.google.android.apps.gmm.personalscore;

import com.google.android.apps.gmm.activitycontrols.api.ActivityCategory;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.shared.signing.FeatureChecker;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.apps.maps.R;
import com.google.common.c.en;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.bx;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Listener for the loaded place that checks the history settings of the user before proceeding.
 */
final class PersonalScoreResultCallback implements Listener<Place> {

  private final PersonalScoreController presenter;
  private final ResultCallback task;

  @Override
  public final void onResult(Place place) {
    PersonalScoreController presenter = this.presenter;
    ResultCallback task = this.task;
    // A null place, and later a place with history disabled, end handling with no further action.
    if (place == null) {
      return;
    }

    // Switches on the ordinal of the history status.
    switch (presenter.historyState.getSnapshot().getState().getStatus().ordinal()) {
      case 2:
      case 7:
      case 8:
        presenter.progressDialog.dismiss();
        presenter.uiExecutor.execute(
            new ShowToastTask(presenter, R.string.PERSONAL_SCORE_EDIT_HISTORY_FAILURE));
        presenter.finish(task);
        return;
      default: // fall out
    }

    if (!place.historyEnabled) {
      return;
    }

    if (!place.historyVisible) {
      presenter.progressDialog.dismiss();
      presenter.finish(task);
      return;
    }

    // Switches on the ordinal of the user state.
    switch (presenter.getUserState(place).ordinal()) {
      case 4:
      case 9:
      case 10:
        presenter.progressDialog.dismiss();
        presenter.uiExecutor.execute(
            new ShowToastTask(presenter, R.string.PERSONAL_SCORE_UNSUPPORTED_USER_MESSAGE));
        presenter.finish(task);
        return;
      case 11:
        presenter.progressDialog.dismiss();
        presenter.uiExecutor.execute(new ShowToastTask(presenter, R.string.UNKNOWN_ERROR));
        presenter.finish(task);
        return;
      default: // fall out
    }

    ListenableFuture visitLoadFuture;
    ActivityHelper activityHelper;
    // History for the two activity categories is fetched only if the controller is not cancelled,
    // has an activity helper, and the feature check passes for its activity. Otherwise a bx
    // instance is used as the future.
    if (!presenter.cancelled
        && (activityHelper = presenter.activityHelper) != null
        && FeatureChecker.isEnabled(activityHelper.activity)) {
      visitLoadFuture =
          presenter.historyService.fetchHistory(
              en.a(ActivityCategory.LOCATION_HISTORY, ActivityCategory.WEB_AND_APP_ACTIVITY));
    } else {
      visitLoadFuture = new bx<>();
    }

    // The task is finished before the history load completes. Proceeding waits on
    // ProceedOnSuccessCallback, which also dismisses the dialog.
    presenter.finish(task);
    ProceedOnSuccessCallback callback = new ProceedOnSuccessCallback(presenter, task);
    visitLoadFuture.addListener(new bl<>(visitLoadFuture, callback), ax.INSTANCE);
  }

  PersonalScoreResultCallback(PersonalScoreController presenter, ResultCallback task) {
    this.presenter = presenter;
    this.task = task;
  }
}
