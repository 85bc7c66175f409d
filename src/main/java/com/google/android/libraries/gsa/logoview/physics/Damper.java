package com.google.android.libraries.gsa.logoview.physics;

/**
 * A value that a damped spring pulls toward its target, advanced by {@link #step}.
 */
public class Damper {

  public float value;
  public float velocity;
  public float target;
  public boolean atRest = true;
  /** Spring stiffness. */
  public float settled = 100f;
  /** Friction against the velocity. */
  public float spread = 20f;

  public Damper() {}

  public Damper(float value) {
    this.value = value;
    this.target = value;
  }

  public void setTarget(float target) {
    if (this.target != target) {
      this.target = target;
      atRest = false;
    }
  }

  public void set(float target) {
    setTarget(target);
  }

  /** Advances the spring by the given seconds; returns whether it still moves. */
  public boolean step(float seconds) {
    if (atRest) {
      return false;
    }
    // A stiffness or friction that is not positive falls back to a critically damped default.
    float stiffness = settled > 0 ? settled : 100f;
    float friction = spread > 0 ? spread : (float) (2 * Math.sqrt(stiffness));
    velocity += (stiffness * (target - value) - friction * velocity) * seconds;
    value += velocity * seconds;
    if (Math.abs(target - value) < 0.001f && Math.abs(velocity) < 0.001f) {
      value = target;
      velocity = 0;
      atRest = true;
    }
    return !atRest;
  }
}
