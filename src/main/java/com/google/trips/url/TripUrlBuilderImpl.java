/*
 * Pairs TripUrlFactoryImpl's createUrl with the TripUrlBuilder type; TripUrl.withQuery constructs
 * it.
 */
package com.google.trips.url;

final class TripUrlBuilderImpl extends TripUrlFactoryImpl implements TripUrlBuilder {
}
