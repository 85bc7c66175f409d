/*
 * Dialog click handler that launches its stored intent from host.activity, whichever button was
 * pressed. setFlags replaces whatever flags the intent already held.
 */
package com.google.android.apps.gmm.util;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

final class StartActivityClickListener implements DialogInterface.OnClickListener {

  private final ActivityHelper host;
  private final Intent intent;

  StartActivityClickListener(ActivityHelper host, Intent intent) {
    this.host = host;
    this.intent = intent;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // FLAG_ACTIVITY_NEW_TASK
    this.intent.setFlags(268435456);
    try {
      this.host.activity.startActivity(this.intent);
    } catch (ActivityNotFoundException e) {
      // A missing target activity is caught here, so the click does not crash the app.
      this.intent.getAction();
    }
  }
}
