/*
 * Keeps the dots spinning around the centre with radii that follow each dot's level. enter sets a
 * spin target of 3, radius 5.656 and wave 0, and places the dots a quarter turn apart. update
 * never finishes on its own, since it always returns true.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;
import com.google.android.libraries.gsa.logoview.model.Rotor;
import com.google.android.libraries.gsa.logoview.physics.Transform;

/**
 * Spins the dots slowly and pulses each dot's radius by its delay.
 */
final class ReplyState extends LogoState {
  ReplyState(final String name) {
    super(name, (byte) 0);
  }

  @Override
  public final void enter(final DotGroup dots) {
    final Rotor rotor = dots.rotor;
    rotor.spin.setTarget(3.0f);
    rotor.changed = true;
    for (final Dot dot : dots) {
      dot.radius.setTarget(5.656f);
      dot.wave.setTarget(0);
    }
    dots.alignTo(dots.top, 1.5f * (float) Math.PI);
    // Angles go top 3π/2, right 0, bottom π/2, left π, a quarter turn apart.
    dots.top.angle.setTarget(1.5f * (float) Math.PI);
    dots.right.angle.setTarget(0);
    dots.bottom.angle.setTarget((float) Math.PI / 2);
    dots.left.angle.setTarget((float) Math.PI);
  }

  @Override
  public final boolean update(final long timeStartedMs, final long timeNowMs, final DotGroup dots) {
    final long elapsedMs = timeNowMs - timeStartedMs;
    // After the first 300 ms, each call sets every radius's settled value from its base and its
    // spread to 2·damping·√base, before the new targets below are applied.
    if (elapsedMs > 300) {
      for (final Dot dot : dots) {
        final Transform radius = dot.radius;
        final float position = radius.base;
        final float damping = radius.damping;
        radius.settled = position;
        radius.spread = (float) (Math.sqrt(position) * (damping + damping));
      }
    }
    for (final Dot dot : dots) {
      final float delay = dot.level;
      // Radius target is 4 + 4·level: level 0 gives 4 and level 1 gives 8.
      dot.radius.setTarget(delay * 4.0f + 4.0f);
    }
    return true;
  }

  @Override
  public final void exit(final DotGroup dots) {
    for (final Dot dot : dots) {
      final Transform radius = dot.radius;
      // Exit first fixes settled and spread from each radius's current target, then reapplies the
      // same targets as enter.
      final float position = radius.target;
      final float damping = radius.damping;
      radius.settled = position;
      radius.spread = (float) (Math.sqrt(position) * (damping + damping));
    }
    final Rotor rotor = dots.rotor;
    rotor.spin.setTarget(3.0f);
    rotor.changed = true;
    for (final Dot dot : dots) {
      dot.radius.setTarget(5.656f);
      dot.wave.setTarget(0);
    }
    dots.alignTo(dots.top, 1.5f * (float) Math.PI);
    dots.top.angle.setTarget(1.5f * (float) Math.PI);
    dots.right.angle.setTarget(0);
    dots.bottom.angle.setTarget((float) Math.PI / 2);
    dots.left.angle.setTarget((float) Math.PI);
  }
}
