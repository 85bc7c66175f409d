/*
 * Click listener that passes its stored activity to ToolbarConfig.navigateBack, which calls
 * onBackPressed on it; ToolbarConfig.create installs it.
 */
package com.google.android.apps.gmm.base.views.header;

import android.app.Activity;
import android.view.View;

final class ActivityBackListener implements View.OnClickListener {

  private final Activity activity;

  ActivityBackListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    ToolbarConfig.navigateBack(activity);
  }
}
