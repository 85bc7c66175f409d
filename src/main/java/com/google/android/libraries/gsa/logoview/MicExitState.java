/*
 * Unwinds the morph in two stages on each update: right, bottom and left morph targets go to 0 at
 * once, while top's morph and the right and bottom shifts wait until right's morph is below 0.5.
 * All dots keep oscillating, and the state runs until every morph is at or below 0.001; exit sets
 * morph, shift and wave targets to 0.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;

/**
 * Returns Blob to line of dots from Mic state.
 */
final class MicExitState extends LogoState {
  MicExitState(final String name) {
    super(name, (byte) 0);
  }

  @Override
  public final boolean update(final long timeStartedMs, final long timeNowMs, final DotGroup dots) {
    dots.right.morph.setTarget(0);
    dots.bottom.morph.setTarget(0);
    dots.left.morph.setTarget(0);
    if (dots.right.morph.value < 0.5f) {
      dots.top.morph.setTarget(0);
      dots.right.shift.setTarget(0);
      dots.bottom.shift.setTarget(0);
    }

    for (final Dot dot : dots) {
      applyOscillation(dots, dot, timeNowMs);
    }
    for (final Dot dot : dots) {
      if (dot.morph.value > 0.001f) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void exit(final DotGroup dots) {
    for (final Dot dot : dots) {
      dot.morph.setTarget(0);
      dot.shift.setTarget(0);
      dot.wave.setTarget(0);
    }
  }

  @Override
  public final void enter(final DotGroup dots) {}
}
