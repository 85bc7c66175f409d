package com.google.android.libraries.gsa.logoview.physics;

/**
 * A dot's angle around the logo's center, in radians.
 */
public class AngleState extends Transform {

  /** Set by the states that turn a dot the other way round. */
  public boolean flipped;
  /** Set once the angle takes part in the line's settling. */
  public boolean active;

  public void setAngle(float angle) {
    setTarget(angle);
  }
}
