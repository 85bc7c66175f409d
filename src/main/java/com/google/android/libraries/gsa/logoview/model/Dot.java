package com.google.android.libraries.gsa.logoview.model;

import com.google.android.libraries.gsa.logoview.physics.AngleState;
import com.google.android.libraries.gsa.logoview.physics.Damper;
import com.google.android.libraries.gsa.logoview.physics.Transform;

/**
 * One dot of the logo: its place around the center (angle and radius) and the damped values that
 * the states move. Names that the states use for one value point at the same object.
 */
public final class Dot {

  public final int color;
  public final AngleState angle = new AngleState();
  public final Transform radius = new Transform();
  public final Transform distance = radius;
  public final Transform stretch = new Transform();
  public final Transform wave = new Transform();
  public final Transform waveOffset = new Transform();
  public final Transform shift = new Transform();
  public final Transform scale = new Transform(1f);
  public final Transform x = new Transform();
  public final Transform y = new Transform();
  public final Transform opacity = new Transform(1f);
  public final Transform fade = new Transform(1f);
  public final Transform visibility = new Transform(1f);
  public final Transform morph = new Transform();
  public final Transform hopOffset = new Transform();
  public final Transform pulse = new Transform();
  public final Transform spin = new Transform();
  /** Sound level the state machine hands in. */
  public float level;

  public Dot(int color) {
    this.color = color;
  }

  /** Aims the dot at an angle and radius. */
  public void setPose(float angle, float radius) {
    this.angle.setTarget(angle);
    this.radius.setTarget(radius);
  }

  Damper[] values() {
    return new Damper[] {
      angle, radius, stretch, wave, waveOffset, shift, scale, x, y, opacity, fade, visibility, morph, hopOffset,
      pulse, spin
    };
  }
}
