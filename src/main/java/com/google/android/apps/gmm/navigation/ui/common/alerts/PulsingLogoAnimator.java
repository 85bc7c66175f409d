/*
 * Fills every slot of the pulse array with one value that oscillates 0.5 ± 0.25 over a 400 ms
 * period; stop does nothing.
 */
package com.google.android.apps.gmm.navigation.ui.common.alerts;

import com.google.android.libraries.gsa.logoview.LogoAnimator;

import java.util.Arrays;

public final class PulsingLogoAnimator implements LogoAnimator {

  @Override
  public final void fillPulse(long timeMs, float[] pulse) {
    // Example: timeMs 100 gives phase 0.25, sin(π/2) = 1 and pulse 0.75; timeMs 300 gives 0.25.
    float phase = timeMs % 400.0F / 400.0F;
    Arrays.fill(pulse, (float) ((Math.sin(Math.PI * (2.0f * phase)) * 0.25d) + 0.5d));
  }

  @Override
  public final void stop() {
  }
}
