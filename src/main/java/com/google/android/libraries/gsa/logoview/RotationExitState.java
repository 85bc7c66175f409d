/*
 * Brings the dots to rest on the horizontal line, spinning them if needed. enter clears the
 * settled flag and raises the rotor spin target to 12 if any dot is off the line. update predicts
 * where the dots will land from each angle plus the rotor damper value. Once the prediction passes
 * its checks, it stops the rotor and sets line targets, then oscillates the dots until all are
 * near the line. exit performs the same stop if update never did.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;
import com.google.android.libraries.gsa.logoview.model.Rotor;
import com.google.android.libraries.gsa.logoview.physics.Damper;

/**
 * Spins the dots until they can land on the horizontal line, then settles them there.
 */
final class RotationExitState extends LogoState {
  RotationExitState(final String name) {
    super(name, (byte) 0);
  }

  /**
   * Lives on the shared ROTATION_EXIT instance, so enter must clear it before each run.
   */
  private boolean settled;

  @Override
  public final void enter(final DotGroup dots) {
    settled = false;
    for (final Dot dot : dots) {
      final float angle = dot.angle.value;
      if ((angle > 0.3926991f && angle < 2.7488937f)
          || (angle > 3.5342917f && angle < 5.8904862f)) {
        final Rotor rotor = dots.rotor;
        rotor.spin.setTarget(12);
        rotor.changed = true;
        break;
      }
    }
  }

  @Override
  public final boolean update(final long timeStartedMs, final long timeNowMs, final DotGroup dots) {
    for (final Dot dot : dots) {
      final float angle = dot.angle.value;
      if ((angle > 0.3926991f && angle < 2.7488937f)
          || (angle > 3.5342917f && angle < 5.8904862f)) {
        // At least one dot is off the horizontal line.

        if (settled) {
          // Once settled, the rotor is stopped, so only oscillation runs until every angle is
          // within π/8 of 0, π or 2π.
          for (final Dot dot1 : dots) {
            applyOscillation(dots, dot1, timeNowMs);
          }
          for (final Dot dot1 : dots) {
            final float angle1 = dot1.angle.value;
            if ((angle1 > 0.3926991f && angle1 < 2.7488937f)
                || (angle1 > 3.5342917f && angle1 < 5.8904862f)) {
              // At least one dot isn't on the horizontal line.
              return true;
            }
          }
          return false;
        }

        // Predict where the dots are going to land.
        final float rotorDamping = dots.rotor.damper.value;
        // Each spot is the gap from angle plus rotor offset to a band edge, taken mod 2π: top
        // angle 1.0 with offset 0.5 gives 2.749 − 1.5 = 1.249.
        float topLandingSpot = (2.7488937f - (dots.top.angle.value + rotorDamping)) % 6.2831855f;
        // Java % keeps the dividend's sign, so a negative result is moved into [0, 2π); e.g. −1.0
        // becomes 5.283.
        if (topLandingSpot < 0) {
          topLandingSpot += 6.2831855f;
        }
        float rightLandingSpot =
            (2.7488937f - (dots.right.angle.value + rotorDamping)) % 6.2831855f;
        if (rightLandingSpot < 0) {
          rightLandingSpot += 6.2831855f;
        }
        float bottomLandingSpot =
            (-0.3926991f - (dots.bottom.angle.value + rotorDamping)) % 6.2831855f;
        if (bottomLandingSpot < 0) {
          bottomLandingSpot += 6.2831855f;
        }
        float leftLandingSpot =
            (-0.3926991f - (rotorDamping + dots.left.angle.value)) % 6.2831855f;
        if (leftLandingSpot < 0) {
          leftLandingSpot += 6.2831855f;
        }
        // Stopping waits until top's spot exceeds left's and bottom's exceeds right's, with both
        // top and bottom below 3π/2.
        if (!(topLandingSpot <= leftLandingSpot)
            && !(bottomLandingSpot <= rightLandingSpot)
            && !(topLandingSpot >= 4.712389f)
            && !(bottomLandingSpot >= 4.712389f)) {
          // Stop the rotor and move the dots to their places on the horizontal line.
          dots.reset();

          final Rotor rotor = dots.rotor;
          final Damper damper = rotor.damper;
          final float spinValue = rotor.spin.value;
          // The damper is handed the spin's current value before being sent to 0, and the spin is
          // then zeroed and held at rest.
          if (spinValue != damper.target) {
            damper.target = spinValue;
            damper.atRest = false;
          }
          damper.setTarget(0);
          final Damper spin = rotor.spin;
          spin.value = 0;
          spin.velocity = 0;
          spin.target = 0;
          spin.atRest = true;
          rotor.changed = false;

          dots.top.radius.setTarget(12.0f);
          dots.top.angle.setTarget((float) Math.PI);

          dots.right.radius.setTarget(4.0f);
          dots.right.angle.setTarget((float) Math.PI);

          dots.bottom.radius.setTarget(4.0f);
          dots.bottom.angle.setTarget(0);

          dots.left.radius.setTarget(12.0f);
          dots.left.angle.setTarget(0);

          settled = true;
        }
        // Returns true whether or not the stop happened on this call; the settled branch does the
        // waiting afterwards.
        return true;
      }
    }
    // Reached only when every dot is already on the line while settled is still false, which
    // leaves the stop to exit.
    return false;
  }

  @Override
  public final void exit(final DotGroup dots) {
    // Leaving before update stopped the rotor applies the same stop and line targets here.
    if (!settled) {
      dots.reset();

      final Rotor rotor = dots.rotor;
      final Damper damper = rotor.damper;
      final float spinValue = rotor.spin.value;
      if (spinValue != damper.target) {
        damper.target = spinValue;
        damper.atRest = false;
      }
      damper.setTarget(0);
      final Damper spin = rotor.spin;
      spin.value = 0;
      spin.velocity = 0;
      spin.target = 0;
      spin.atRest = true;
      rotor.changed = false;

      dots.top.radius.setTarget(12.0f);
      dots.top.angle.setTarget((float) Math.PI);

      dots.right.radius.setTarget(4.0f);
      dots.right.angle.setTarget((float) Math.PI);

      dots.bottom.radius.setTarget(4.0f);
      dots.bottom.angle.setTarget(0);

      dots.left.radius.setTarget(12.0f);
      dots.left.angle.setTarget(0);
    }
  }
}
