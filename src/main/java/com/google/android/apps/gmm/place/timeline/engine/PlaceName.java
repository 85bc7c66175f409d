/*
 * Wraps a place name string; both of and EMPTY build AutoValue_NotHere instances.
 */
package com.google.android.apps.gmm.place.timeline.engine;

abstract class PlaceName {

  static PlaceName of(String name) {
    return new AutoValue_NotHere(name);
  }

  public static final PlaceName EMPTY = new AutoValue_NotHere("");

  abstract String getName();
}
