/*
 * Empty class whose no-argument constructor delegates to a constructor that ignores its byte.
 */
package com.google.android.apps.gmm.place.entity;

public class PlaceStub {
  public PlaceStub() {
    this((byte) 0);
  }

  public PlaceStub(byte ignored) {}
}
