/*
 * A still logo pose: enter shows the logo and sets each dot fully faded in and visible, shifted to
 * its phase with no wave; update returns false at once and exit changes nothing.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;

/**
 * Static Google logo.
 */
final class GoogleLogoState extends LogoState {
  GoogleLogoState(final String name) {
    super(name, (byte) 0);
  }

  @Override
  public final void enter(final DotGroup dots) {
    dots.setLogoVisible(true);
    for (final Dot dot : dots) {
      dot.fade.setTarget(1);
      dot.visibility.setTarget(1);
      dot.shift.setTarget(dots.phaseOf(dot));
      dot.wave.setTarget(0);
    }
  }

  @Override
  public final boolean update(final long timeStartedMs, final long timeNowMs, final DotGroup dots) {
    return false;
  }

  @Override
  public final void exit(final DotGroup dots) {}
}
