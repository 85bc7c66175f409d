/*
 * A mutable holder for a home and a work PlaceLabel, created empty by an injectable no-argument
 * constructor.
 */
package com.google.android.apps.gmm.directions.commute.places;

public final class CommutePlacePair {
  @f.a.a_2 public PlaceLabel home;
  @f.a.a_2 public PlaceLabel work;

  @f.b.a_2
  public CommutePlacePair() {
  }
}
