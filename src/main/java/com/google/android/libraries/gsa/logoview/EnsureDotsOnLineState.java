/*
 * Holds the dots in oscillation until each one lies near the horizontal line. enter sets line
 * targets for radius and angle. update sets fresh wave targets and reports true while any angle is
 * off the line. exit marks each angle active and, for five transforms per dot, copies the target
 * into settled and derives spread from it.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;
import com.google.android.libraries.gsa.logoview.physics.AngleState;
import com.google.android.libraries.gsa.logoview.physics.Transform;

/**
 * Keeps the dots oscillating until all of them are on the horizontal line.
 */
final class EnsureDotsOnLineState extends LogoState {
  EnsureDotsOnLineState(final String name) {
    super(name, (byte) 0);
  }

  @Override
  public final void enter(final DotGroup dots) {
    // Top and left go to radius 12 and right and bottom to radius 4; top and right point at angle
    // π and bottom and left at 0, so all four end on the horizontal axis.
    dots.top.radius.setTarget(12.0f);
    dots.top.angle.setTarget((float) Math.PI);
    dots.right.radius.setTarget(4.0f);
    dots.right.angle.setTarget((float) Math.PI);
    dots.bottom.radius.setTarget(4.0f);
    dots.bottom.angle.setTarget(0);
    dots.left.radius.setTarget(12.0f);
    dots.left.angle.setTarget(0);
  }

  @Override
  public final boolean update(final long timeStartedMs, final long timeNowMs, final DotGroup dots) {
    for (final Dot dot : dots) {
      // Wave targets are set before the check, so the call that returns false still leaves current
      // wave targets behind.
      applyOscillation(dots, dot, timeNowMs);
    }
    for (final Dot dot : dots) {
      final float angle = dot.angle.value;
      // On the line means within π/8 of 0, π or 2π: the rejected bands are (π/8, 7π/8) and (9π/8,
      // 15π/8), so angle 0.2 passes while 1.0 fails.
      if ((angle > 0.3926991f && angle < 2.7488937f)
          || (angle > 3.5342917f && angle < 5.8904862f)) {
        // At least one dot isn't on the horizontal line.
        return true;
      }
    }
    return false;
  }

  @Override
  public final void exit(final DotGroup dots) {
    for (final Dot dot : dots) {
      dot.angle.active = true;
      final Transform radius = dot.radius;
      final float radiusRest = radius.target;
      final float radiusDamping = radius.damping;
      radius.settled = radiusRest;
      // Spread is 2·damping·√target; e.g. target 4 with damping 0.5 gives 2·0.5·2 = 2.
      radius.spread = (float) ((radiusDamping + radiusDamping) * Math.sqrt(radiusRest));
      final AngleState angle = dot.angle;
      final float angleRest = angle.target;
      final float angleDamping = angle.damping;
      angle.settled = angleRest;
      angle.spread = (float) ((angleDamping + angleDamping) * Math.sqrt(angleRest));
      final Transform stretch = dot.stretch;
      final float stretchRest = stretch.target;
      final float stretchDamping = stretch.damping;
      stretch.settled = stretchRest;
      stretch.spread = (float) ((stretchDamping + stretchDamping) * Math.sqrt(stretchRest));
      final Transform wave = dot.wave;
      final float waveRest = wave.target;
      final float waveDamping = wave.damping;
      wave.settled = waveRest;
      wave.spread = (float) ((waveDamping + waveDamping) * Math.sqrt(waveRest));
      final Transform shift = dot.shift;
      final float shiftRest = shift.target;
      final float shiftDamping = shift.damping;
      shift.settled = shiftRest;
      shift.spread = (float) (Math.sqrt(shiftRest) * (shiftDamping + shiftDamping));
    }
  }
}
