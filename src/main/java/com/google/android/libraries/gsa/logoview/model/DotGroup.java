package com.google.android.libraries.gsa.logoview.model;

import com.google.android.libraries.gsa.logoview.physics.Damper;
import com.google.android.libraries.gsa.logoview.physics.Transform;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The logo's dots in line order (blue, red, yellow, green), with the two extra dots that the
 * logo states show, and the rotor that turns them all.
 */
public final class DotGroup implements Iterable<Dot> {

  public final Dot firstDot = new Dot(0xFF4285F4);
  public final Dot secondDot = new Dot(0xFFEA4335);
  public final Dot thirdDot = new Dot(0xFFFBBC05);
  public final Dot fourthDot = new Dot(0xFF34A853);
  public final Dot insertedDot = new Dot(0xFF4285F4);
  public final Dot trailingDot = new Dot(0xFFEA4335);
  public final Dot top = firstDot;
  public final Dot left = secondDot;
  public final Dot right = thirdDot;
  public final Dot bottom = fourthDot;
  public final Dot innerLeft = insertedDot;
  public final Dot innerRight = trailingDot;
  public final Dot centerA = insertedDot;
  public final Dot centerB = trailingDot;
  public final Rotor rotor = new Rotor();
  /** Shift of the whole group along the line. */
  public final Transform offset = new Transform();
  public final List<Dot> allDots;
  public boolean hasExtraDots;
  /** Angle the whole group is turned by. */
  public float rotation;

  private final List<Dot> lineDots;

  public DotGroup() {
    List<Dot> line = new ArrayList<>();
    line.add(firstDot);
    line.add(secondDot);
    line.add(thirdDot);
    line.add(fourthDot);
    lineDots = Collections.unmodifiableList(line);
    List<Dot> all = new ArrayList<>(line);
    all.add(3, insertedDot);
    all.add(trailingDot);
    allDots = Collections.unmodifiableList(all);
  }

  @Override
  public Iterator<Dot> iterator() {
    return (hasExtraDots ? allDots : lineDots).iterator();
  }

  public int indexOf(Dot dot) {
    return (hasExtraDots ? allDots : lineDots).indexOf(dot);
  }

  /** The dot's slot in the wave: its index less the middle of the line. */
  public float phaseOf(Dot dot) {
    return indexOf(dot) - ((hasExtraDots ? allDots : lineDots).size() - 1) / 2f;
  }

  /** Turns the group so that the given dot's current angle becomes the given angle. */
  public void align(Dot dot, float angle) {
    float delta = angle - dot.angle.value;
    for (Dot each : allDots) {
      each.angle.value += delta;
      each.angle.target += delta;
    }
    rotation -= delta;
  }

  public void alignTo(Dot dot, float angle) {
    align(dot, angle);
  }

  /** Stops the rotor and puts every value of every dot at rest where it stands. */
  public void reset() {
    rotor.enabled = false;
    rotor.changed = false;
    for (Dot dot : allDots) {
      for (Damper value : dot.values()) {
        value.velocity = 0;
        value.target = value.value;
        value.atRest = true;
      }
    }
  }

  /** Shows or hides the two extra dots of the logo. */
  public void setLogoVisible(boolean visible) {
    hasExtraDots = visible;
  }

  /** Advances every value; returns whether any still moves. */
  public boolean step(float seconds) {
    boolean moving = false;
    if (rotor.enabled || rotor.changed) {
      moving |= rotor.spin.step(seconds);
      rotation += rotor.spin.value * seconds;
      moving = true;
    }
    for (Dot dot : allDots) {
      for (Damper value : dot.values()) {
        moving |= value.step(seconds);
      }
    }
    moving |= offset.step(seconds);
    return moving;
  }
}
