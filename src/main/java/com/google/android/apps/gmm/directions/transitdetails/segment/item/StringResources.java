/*
 * Holds five string resource ids for one travel mode, so that a text builder can pick a format
 * according to which of distance and duration are known.
 */
package com.google.android.apps.gmm.directions.transitdetails.segment.item;

/**
 * Groups the string resources used to describe a walking or driving segment.
 */
final class StringResources {
  public final int descriptionRes;
  public final int distanceRes;
  public final int durationRes;
  public final int durationDistanceRes;
  /**
   * The driving set in TransitTextBuilder passes -1 here.
   */
  public final int durationDistanceWaitRes;

  public StringResources(int descriptionRes, int distanceRes, int durationRes,
      int durationDistanceRes, int durationDistanceWaitRes) {
    this.descriptionRes = descriptionRes;
    this.distanceRes = distanceRes;
    this.durationRes = durationRes;
    this.durationDistanceRes = durationDistanceRes;
    this.durationDistanceWaitRes = durationDistanceWaitRes;
  }
}
