/*
 * TripUrlFactory subtype with no added methods; TripUrl.withQuery returns one.
 */
package com.google.trips.url;

public interface TripUrlBuilder extends TripUrlFactory {
}
