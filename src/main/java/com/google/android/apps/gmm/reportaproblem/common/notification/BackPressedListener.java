/*
 * Handles a click by calling the held Activity's onBackPressed; PublishedEditsPageModelImpl sets
 * it as the toolbar's navigation listener.
 */
package com.google.android.apps.gmm.reportaproblem.common.notification;

import android.app.Activity;
import android.view.View;

final class BackPressedListener implements View.OnClickListener {
  private final Activity activity;

  BackPressedListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.onBackPressed();
  }
}
