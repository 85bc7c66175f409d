/*
 * Value type for one point of a route's time index: a distance from the start, the seconds still
 * to go, and whether traffic data produced it. Equality and hashing use all three fields, so equal
 * segments behave alike as map keys or set members, and toString prints them under the labels
 * distanceFromStartMeters, etaSeconds and generatedFromTrafficData.
 */
package com.google.android.apps.gmm.map.routing.trip;

import com.google.common.a.ay;
import com.google.common.a.az;

import java.util.Arrays;

/**
 * A distance from the start of the route paired with the remaining time.
 */
public class Segment {

  /**
   * The distance from the start of the route.
   */
  public final int distanceMeters;

  /**
   * The remaining time in seconds.
   */
  public final int etaSeconds;

  /**
   * Whether this segment was generated from traffic data.
   */
  private final boolean trafficBased;

  /**
   * No range checks are made: distances and ETAs are stored as given, including zero or negative
   * values.
   */
  public Segment(final int distanceMeters, final int etaSeconds, final boolean trafficBased) {
    this.distanceMeters = distanceMeters;
    this.etaSeconds = etaSeconds;
    this.trafficBased = trafficBased;
  }

  @Override
  public final String toString() {
    ay helper = new ay(getClass().getSimpleName());
    String distance = String.valueOf(distanceMeters);
    az distanceHolder = new az();
    helper.a.b = distanceHolder;
    helper.a = distanceHolder;
    distanceHolder.c = distance;
    distanceHolder.a = "distanceFromStartMeters";
    String eta = String.valueOf(etaSeconds);
    az etaHolder = new az();
    helper.a.b = etaHolder;
    helper.a = etaHolder;
    etaHolder.c = eta;
    etaHolder.a = "etaSeconds";
    String traffic = String.valueOf(trafficBased);
    az trafficHolder = new az();
    helper.a.b = trafficHolder;
    helper.a = trafficHolder;
    trafficHolder.c = traffic;
    trafficHolder.a = "generatedFromTrafficData";
    return helper.toString();
  }

  @Override
  public final boolean equals(final @f.a.a_2 Object o) {
    // Any object that is not a Segment, including null, compares unequal.
    boolean equal = false;
    if (o instanceof Segment) {
      final Segment other = (Segment) o;
      equal =
          this.distanceMeters == other.distanceMeters && this.etaSeconds == other.etaSeconds && 
          this.trafficBased == other.trafficBased;
    }
    return equal;
  }

  @Override
  public final int hashCode() {
    // Boxes the same three fields that equals checks, so equal segments always give equal hashes.
    return Arrays.hashCode(new Object[] {
        distanceMeters, etaSeconds, trafficBased
    });
  }
}
