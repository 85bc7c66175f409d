/*
 * Click listener that makes a toolbar navigation tap run the activity's own back handling.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import android.app.Activity;
import android.view.View;

final class BackClickListener implements View.OnClickListener {

  private final Activity activity;

  BackClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.onBackPressed();
  }
}
