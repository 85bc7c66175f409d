/*
 * Takes the dots out of the logo pose on a staggered schedule. Dots whose delay has passed get
 * fade and shift targets of 0 and resume oscillating, and only centerA and centerB have visibility
 * sent to 0. It runs until both are at or below 0.001 visibility; exit forces these end targets
 * and hides the logo.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;

/**
 * Returns Blob from Google logo state to spaced out dots.
 */
final class GoogleLogoExitState extends LogoState {
  GoogleLogoExitState(final String name) {
    super(name, (byte) 0);
  }

  @Override
  public final void enter(final DotGroup dots) {
    dots.setLogoVisible(true);
  }

  @Override
  public final boolean update(final long timeStartedMs, final long timeNowMs, final DotGroup dots) {
    final float progress = (timeNowMs - timeStartedMs) / 500.0f;
    final Dot dotA = dots.centerA;
    final Dot dotB = dots.centerB;
    for (final Dot dot : dots) {
      // Progress spans 500 ms and each index waits 0.15 of it, 75 ms; index 2 starts once more
      // than 150 ms have passed.
      if (progress - dots.indexOf(dot) * 0.15f > 0) {
        dot.fade.setTarget(0);
        dot.shift.setTarget(0);
        if (dot == dotA || dot == dotB) {
          dot.visibility.setTarget(0);
        }
        applyOscillation(dots, dot, timeNowMs);
      }
    }
    return dotA.visibility.value > 0.001f || dotB.visibility.value > 0.001f;
  }

  @Override
  public final void exit(final DotGroup dots) {
    dots.centerA.visibility.setTarget(0);
    dots.centerB.visibility.setTarget(0);
    for (final Dot dot : dots) {
      dot.fade.setTarget(0);
      dot.shift.setTarget(0);
    }
    dots.setLogoVisible(false);
  }
}
