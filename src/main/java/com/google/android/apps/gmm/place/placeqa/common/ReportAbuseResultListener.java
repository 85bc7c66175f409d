/*
 * Records an item key in ReportedItems once the abuse report activity returns and says a report
 * was submitted.
 */
package com.google.android.apps.gmm.place.placeqa.common;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.apps.gmm.activityresult.request.ActivityResultHandler;

/** {@link ActivityResultHandler} for {@link PlaceQaReporter}. */
final class ReportAbuseResultListener implements ActivityResultHandler {

  private final ReportedItems reportedItems;
  private final String itemKey;

  ReportAbuseResultListener(ReportedItems reportedItems, String itemKey) {
    this.reportedItems = reportedItems;
    this.itemKey = itemKey;
  }

  @Override
  public final ActivityRequestType getRequestType() {
    return ActivityRequestType.REPORT_ABUSE;
  }

  /**
   * A result other than OK, a null intent, or a missing or false report_submitted extra leaves the
   * set unchanged; reporting the same key twice keeps a single entry.
   */
  @Override
  public final void onResult(Activity activity, int resultCode, Intent data) {
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    if (data == null) {
      return;
    }
    if (data.getBooleanExtra("report_submitted", false)) {
      reportedItems.ids.add(itemKey);
    }
  }
}
