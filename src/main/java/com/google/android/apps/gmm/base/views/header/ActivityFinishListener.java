/*
 * Click listener that calls onBackPressed on its stored activity directly;
 * ToolbarConfig.createLegacy sets it as the navigation listener.
 */
package com.google.android.apps.gmm.base.views.header;

import android.app.Activity;
import android.view.View;

final class ActivityFinishListener implements View.OnClickListener {

  private final Activity activity;

  ActivityFinishListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.onBackPressed();
  }
}
