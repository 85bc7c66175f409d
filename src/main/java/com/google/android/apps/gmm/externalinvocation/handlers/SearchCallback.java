/*
 * Two ways to start a search: SearchResponseHandler calls startSearchWithOptions when options
 * accompany the request, otherwise startSearch.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import com.google.au.proto.TripDetails;
import com.google.mapsapi.proto.messages.SearchOptions;

/** Interface for search response callback. */
public interface SearchCallback {

  Runnable startSearch(TripDetails vanSearchParams);

  Runnable startSearchWithOptions(TripDetails vanSearchParams, SearchOptions vanSearchOptions);
}
