/*
 * Handles the reply to an undo request. On success it first posts the view swap to the UI thread.
 * It then posts error 1003 if networking is on and ResponseValidator rejects the response, and
 * otherwise resets the activity's views out of form mode. A Cronet failure also posts error 1003.
 */
package com.google.android.libraries.abuse.reporting;

import org.chromium.net.CronetException;
import org.json.JSONException;

/** Callback to be used to process undo requests. */
final class UndoCallback implements ReportCallback {
  public final ReportAbuseActivity activity;

  UndoCallback(ReportAbuseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String response) {
    activity.runOnUiThread(
        new ActivityRunnable(this.activity, /* runnable= */ new UndoViewsRunnable(/* callback= */
          this)));
    if (activity.networkEnabled && !ResponseValidator.isValid(response)) {
      activity.runOnUiThread(
          new ActivityRunnable(
              activity,
              new ReportErrorRunnable(
                  activity,
                  new JSONException("Undo was unsuccessful."),
                  1003)));
    } else {
      // Called directly rather than through runOnUiThread, and also reached whenever networking is
      // off, whatever the response.
      activity.updateViews(/* showingForm= */ false, -1, -1, null, null);
    }
  }

  @Override
  public void onFailure(CronetException e) {
    activity.runOnUiThread(
        new ActivityRunnable(
            activity,
            new ReportErrorRunnable(activity, e, 1003)));
  }
}
