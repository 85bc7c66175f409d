/*
 * Sends the current report ID off the UI thread. It wraps activity.reportId in a JSON object and
 * starts a request to activity.endpoint with the activity's response callback. With networking
 * off, it calls that callback's success method directly instead. Any JSON, IO or auth failure is
 * posted to the UI thread as error 1003.
 */
package com.google.android.libraries.abuse.reporting;

import android.os.AsyncTask;

import com.google.android.libraries.gcoreclient.auth.GcoreException;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

final class SubmitReportTask extends AsyncTask<Void, Void, Void> {
  private final ReportAbuseActivity activity;

  SubmitReportTask(ReportAbuseActivity activity) {
    this.activity = activity;
  }

  @Override
  protected Void doInBackground(Void... params) {
    try {
      String reportId = activity.reportId;
      JSONObject requestParams = new JSONObject().put("reportId", reportId);
      if (activity.networkEnabled) {
        activity.requestFactory.createRequest(
            activity.endpoint, requestParams, activity.responseCallback).start();
      } else {
        // Runs on the background thread with null arguments.
        activity.responseCallback.onSucceeded(null, null);
      }
    } catch (JSONException | IOException | GcoreException e) {
      activity.runOnUiThread(
          new ActivityRunnable(
              activity, new ReportErrorRunnable(activity, e, 1003)));
    }
    return null;
  }
}
