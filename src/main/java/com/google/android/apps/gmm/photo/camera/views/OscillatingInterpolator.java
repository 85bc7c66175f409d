package com.google.android.apps.gmm.photo.camera.views;

import android.view.animation.Interpolator;

/**
 * An interpolator that oscillates around 1 with an exponentially decaying amplitude,
 * starting at 0.
 */
final class OscillatingInterpolator implements Interpolator {

  @Override
  public final float getInterpolation(float time) {
    // Ten cosine cycles over the animation time
    float cycles = 10 * time;
    double damping = Math.pow(.01f, (8 * time)); // Damping factor for exponential decrease
    // At time 0 this returns 0, at 0.05 about 1.16, and at 1 about 1.
    return (float) (-Math.cos((cycles + cycles) * Math.PI) * damping + 1);
  }
}
