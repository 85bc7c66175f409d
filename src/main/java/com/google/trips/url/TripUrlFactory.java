/*
 * Single-method contract turning two coordinate pairs into a TripUrl.
 */
package com.google.trips.url;

public interface TripUrlFactory {
    TripUrl createUrl(double lat1, double lng1, double lat2, double lng2);
}
