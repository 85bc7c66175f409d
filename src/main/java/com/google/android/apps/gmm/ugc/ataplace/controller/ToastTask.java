/*
 * Shows one toast from the controller's context; duration is Android's toast length, and the
 * callers pass 0 for LENGTH_SHORT or 1 for LENGTH_LONG.
 */
package com.google.android.apps.gmm.ugc.ataplace.controller;

import android.widget.Toast;

final class ToastTask implements Runnable {
  private final AtAPlaceController controller;
  private final String message;
  private final int duration;

  @Override
  public final void run() {
    AtAPlaceController atAPlaceController = controller;
    Toast.makeText(atAPlaceController.context, message, duration).show();
  }

  ToastTask(AtAPlaceController controller, String message, int type) {
    this.controller = controller;
    this.message = message;
    this.duration = type;
  }
}
