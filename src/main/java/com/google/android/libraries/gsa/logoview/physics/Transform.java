package com.google.android.libraries.gsa.logoview.physics;

/**
 * A damped value of a dot (radius, offsets, scale, opacity) whose stiffness can be reset to its
 * base from the damping ratio.
 */
public class Transform extends Damper {

  /** Damping ratio; the friction is twice it times the root of the stiffness. */
  public float damping = 1f;
  /** Stiffness the value starts with. */
  public float base = 100f;

  public Transform() {}

  public Transform(float value) {
    super(value);
  }
}
