/*
 * Receives countdown ticks for a FullscreenNudge and stores the remaining time in it. Each time
 * the rounded second changes, it rewrites the nudge's countdown label. When the second reaches
 * zero, it switches to the plain dismiss label and dismiss-only mode.
 */
package com.google.android.apps.gmm.promotion.nudge;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.a.ca;

import javax.annotation.Nullable;

public final class CountdownListener implements ca {
  private final FullscreenNudge nudge;
  private int lastSecond;

  public CountdownListener(FullscreenNudge nudge) {
    this.nudge = nudge;
    this.lastSecond = 0;
  }

  @Override
  public void a(@Nullable Object p1) {
    Long millisLeft = (Long) p1;
    nudge.remainingMillis = millisLeft;
    // Rounds to the nearest second, so 4400 ms shows 4 and 4600 ms shows 5. At 400 ms the value
    // rounds to 0 and the dismiss branch below is taken.
    if (Math.round(millisLeft / 1000f) != lastSecond) { // only update when the displayed second changes
      lastSecond = Math.round(millisLeft / 1000f);
      if (lastSecond == 0) {
        nudge.countdownText = nudge.activity.getResources().getString(R.string.DISMISS);
        nudge.dismissOnly = true;
      } else {
        nudge.countdownText = nudge.activity.getResources()
            .getString(R.string.NUDGEBAR_FULLSCREEN_DISMISS_WITH_SECONDS, lastSecond);
      }
      CurvularViews.unbind(nudge.host);
    }
  }
}
