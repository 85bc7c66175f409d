package com.google.android.apps.gmm.majorevents.hero;

import android.app.Activity;
import android.view.View;

/**
 * Forwards clicks to the activity's back handling.
 */
final class BackButtonListener implements View.OnClickListener {

  /** Activity whose back callback will be invoked. */
  private final Activity activity;

  BackButtonListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Delegates to Activity.onBackPressed, so this button acts the same as the system back action.
    activity.onBackPressed();
  }
}
