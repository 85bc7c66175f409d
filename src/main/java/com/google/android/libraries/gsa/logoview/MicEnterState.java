/*
 * Morphs the dots out of the line in three stages. update first oscillates all dots until every
 * angle is near the line. Then dots start in index order, 45 ms apart, with wave target -6. Once
 * top's wave passes -5.667, top and left morph and right and bottom shift apart; right and bottom
 * morph only after top's morph exceeds 0.66. It runs until every morph is above 0.001, and exit
 * jumps straight to these end targets.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;

/**
 * Morphs the dots into the mic-like shape.
 */
final class MicEnterState extends LogoState {
  MicEnterState(final String name) {
    super(name, (byte) 0);
  }

  @Override
  public final boolean update(final long timeStartedMs, final long timeNowMs, final DotGroup dots) {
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

    final float progress = (timeNowMs - timeStartedMs) / 300.0f;
    for (final Dot dot : dots) {
      // With strict <, a dot whose delay is exactly reached already takes the wave target -6.
      if (progress - dots.indexOf(dot) * 0.15f < 0) {
        applyOscillation(dots, dot, timeNowMs);
      } else {
        dot.wave.setTarget(-6.0f);
      }
    }

    final Dot top = dots.top;
    if (top.wave.value < -5.666999816894531) {
      top.morph.setTarget(1);

      dots.right.shift.setTarget(-2.0f);
      dots.bottom.shift.setTarget(2.0f);
      dots.left.morph.setTarget(1);

      if (dots.top.morph.value > 0.66f) {
        dots.right.morph.setTarget(1);
        dots.bottom.morph.setTarget(1);
      }
    }

    for (final Dot dot : dots) {
      if (!(dot.morph.value > 0.001f)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void exit(final DotGroup dots) {
    for (final Dot dot : dots) {
      dot.morph.setTarget(1);
      dot.wave.setTarget(-6.0f);
      if (dot == dots.right) {
        dot.shift.setTarget(-2.0f);
      }
      if (dot == dots.bottom) {
        dot.shift.setTarget(2.0f);
      }
    }
  }

  @Override
  public final void enter(final DotGroup dots) {}
}
