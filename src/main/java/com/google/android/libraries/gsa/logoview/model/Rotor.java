package com.google.android.libraries.gsa.logoview.model;

import com.google.android.libraries.gsa.logoview.physics.Damper;

/**
 * Turns the whole group of dots around the logo's center.
 */
public final class Rotor {

  /** Spin speed the rotor aims at. */
  public final Damper spin = new Damper();
  /** The same spin under the name some states use. */
  public final Damper speed = spin;
  /** Eases the rotor's angle. */
  public final Damper damper = new Damper();
  public boolean changed;
  public boolean enabled;
}
