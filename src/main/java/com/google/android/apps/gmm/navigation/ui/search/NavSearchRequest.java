/*
 * Wraps SearchResult for in-navigation searches and adds no state or behavior. Its constructor
 * passes the trip details, placemark filter and location probability unchanged to SearchResult.
 */
package com.google.android.apps.gmm.navigation.ui.search;

import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.android.apps.gmm.map.location.probability.LocationProbability;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.au.proto.TripDetails;

/**
 * Search request used by in-navigation search.
 */
final class NavSearchRequest extends SearchResult {
  NavSearchRequest(TripDetails tripDetails, PlacemarkFilter placemarkFilter,
      LocationProbability matcher) {
    super(tripDetails, placemarkFilter, matcher);
  }
}
