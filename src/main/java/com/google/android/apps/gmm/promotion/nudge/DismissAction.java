/*
 * Runs when the nudge countdown ends and forces the end state CountdownListener reaches at zero:
 * the dismiss label and dismiss-only mode, then unbinds the host.
 */
package com.google.android.apps.gmm.promotion.nudge;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;

public final class DismissAction implements Runnable {
  private final FullscreenNudge nudge;

  public DismissAction(FullscreenNudge nudge) {
    this.nudge = nudge;
  }

  @Override
  public void run() {
    nudge.countdownText = nudge.activity.getResources().getString(R.string.DISMISS);
    nudge.dismissOnly = true;
    CurvularViews.unbind(nudge.host);
  }
}
