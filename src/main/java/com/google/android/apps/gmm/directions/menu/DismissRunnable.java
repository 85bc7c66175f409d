/*
 * Dismiss action for the directions-shortcut nudges: it shows a long toast and then runs the
 * nudge's dismissCallback, which it reads at run time.
 */
package com.google.android.apps.gmm.directions.menu;

import android.widget.Toast;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;

final class DismissRunnable implements Runnable {

  DismissRunnable(CreateDirectionsNudge createDirectionsNudge) {
    this.nudge = createDirectionsNudge;
  }

  private final CreateDirectionsNudge nudge;

  @Override
  public final void run() {
    Toast.makeText(this.nudge.fragmentManager, R.string.CREATE_DIRECTIONS_SHORTCUT_DISMISS_TOAST, Toast
        .LENGTH_LONG).show();
    Runnable dismissCallback = this.nudge.dismissCallback;
    // A missing callback is logged instead of thrown, so the toast still shows and the call
    // returns normally.
    if (dismissCallback == null) {
      Logger.logMessage("createDismissRunnable() - dismissCallback was null.");
    } else {
      dismissCallback.run();
    }
  }
}
