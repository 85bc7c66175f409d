package com.google.maps.mapsactivities.scan;

/**
 * Self-typed, so withoutChildren and asParent return the implementing type. ObservationMerger keys
 * on names and drops empty names.
 */
public interface Observation<L extends Observation<L>> {

  /** The name of this observation. */
  public String getName();

  /** The accuracy of this observation. */
  public float getAccuracy();

  /** Whether this observation is kept over another observation with the same name. */
  public boolean isPreferred();

  /** Whether the signal is found. */
  public boolean isFound();

  /** Whether this observation has a location. */
  public boolean hasLocation();

  /** Returns a copy of this observation without children. */
  public L withoutChildren();

  /** Returns an observation that can be used as a parent. */
  public L asParent();
}
