/*
 * Handles the server reply to a report submission by posting a UI update that shows the reported
 * views and storing the report ID on the activity. Parse or Cronet failures are posted as error
 * 1002. When networking is off, a fixed placeholder ID is stored instead.
 */
package com.google.android.libraries.abuse.reporting;

import org.chromium.net.CronetException;
import org.json.JSONException;
import org.json.JSONObject;

/** Callback used to process the report ID and display a successfully reported screen */
final class ReportIdCallback implements ReportCallback {

  public final ReportAbuseActivity activity;

  ReportIdCallback(ReportAbuseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String response) {
    // Posted before the response is parsed, so the reported views appear even when the JSON is
    // invalid and an error follows.
    activity.runOnUiThread(
        new ActivityRunnable(activity, new ShowReportedViewsRunnable(/* callback= */ this)));
    if (activity.networkEnabled) {
      try {
        JSONObject result = new JSONObject(response);
        activity.reportId = result.getString("reportId");
      } catch (JSONException e) {
        activity.runOnUiThread(
            new ActivityRunnable(
                activity,
                new ReportErrorRunnable(activity, e, 1002)));
      }
    } else {
      activity.reportId = "no_report_id";
    }
  }

  @Override
  public void onFailure(CronetException e) {
    activity.runOnUiThread(
        new ActivityRunnable(
            activity, new ReportErrorRunnable(activity, e, 1002)));
  }
}
