package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;

/**
 * Brings the dots onto the horizontal line and then into the Google logo layout.
 */
final class GoogleLogoEnterState extends LogoState {
  GoogleLogoEnterState(final String name) {
    super(name, (byte) 0);
  }

  /**
   * Sends the dots to the line layout and shows the logo at once; the logo targets are applied in
   * update.
   */
  @Override
  public final void enter(final DotGroup dots) {
    dots.top.radius.setTarget(12.0f);
    dots.top.angle.setTarget((float) Math.PI);
    dots.right.radius.setTarget(4.0f);
    dots.right.angle.setTarget((float) Math.PI);
    dots.bottom.radius.setTarget(4.0f);
    dots.bottom.angle.setTarget(0);
    dots.left.radius.setTarget(12.0f);
    dots.left.angle.setTarget(0);
    dots.setLogoVisible(true);
  }

  @Override
  public final boolean update(final long timeStartedMs, final long timeNowMs, final DotGroup dots) {
    // Ensure all the dots are on the line before doing more interesting things with them.
    for (final Dot dot : dots) {
      final float angle = dot.angle.value;
      if ((angle > 0.3926991f && angle < 2.7488937f)
          || (angle > 3.5342917f && angle < 5.8904862f)) {
        // At least one dot is off the line.
        for (final Dot dot1 : dots) {
          applyOscillation(dots, dot1, timeNowMs);
        }
        return true;
      }
    }

    // Progress of the transition to the Google logo coloring/positioning.
    final float progress = (timeNowMs - timeStartedMs) / 300.0f;
    // Progress counts from the state's start, so time spent waiting for the line is included. Dot
    // i switches 45 ms · i after start, and if the wait lasted 300 ms or more, all dots switch on
    // the first frame and update returns false.
    for (final Dot dot : dots) {
      final int index = dots.indexOf(dot);
      if (progress - index * 0.15f > 0) {
        dot.fade.setTarget(1);
        dot.visibility.setTarget(1);
        dot.shift.setTarget(dots.phaseOf(dot));
        dot.wave.setTarget(0);
      } else {
        applyOscillation(dots, dot, timeNowMs);
      }
    }

    // Finishes 300 ms after the state started.
    return progress < 1;
  }

  @Override
  public final void exit(final DotGroup dots) {
    // Applies the final logo targets to every dot, in case update stopped before all of them had
    // switched.
    for (final Dot dot : dots) {
      dot.fade.setTarget(1);
      dot.visibility.setTarget(1);
      dot.shift.setTarget(dots.phaseOf(dot));
      dot.wave.setTarget(0);
    }
  }
}
