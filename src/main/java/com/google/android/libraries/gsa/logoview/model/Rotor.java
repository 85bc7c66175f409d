package com.google.android.libraries.gsa.logoview.model;

import com.google.android.libraries.gsa.logoview.physics.Damper;

/**
 * Turns the whole group of dots around the logo's center.
 */
public final class Rotor {

  /** Spin speed the rotor aims at. */
  public final Damper spin = new Damper();
  /** Eases the rotor's angle. */
  public final Damper damper = new Damper();
  public boolean changed;
  public boolean enabled;
}
