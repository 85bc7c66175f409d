/*
 * Starts a search from a response. It requires a search-request bit in the flags, then picks one
 * of the two SearchCallback methods depending on whether search options come with it. Trip details
 * and options are defaulted when missing, so neither method receives null.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import android.content.Intent;

import com.google.au.proto.TripDetails;
import com.google.mapsapi.proto.messages.SearchOptions;
import com.google.au.proto.NavigationResponse;
import com.google.au.proto.EntryIntentType;
import com.google.android.apps.gmm.externalinvocation.api.ExternalIntentHandler;
import com.google.android.apps.gmm.externalinvocation.api.IntentResponseException;

/** Handles a search response entry. */
public final class SearchResponseHandler implements ExternalIntentHandler {

  private final SearchCallback callback;

  public SearchResponseHandler(SearchCallback callback) {
    if (callback == null) {
      throw new NullPointerException();
    }
    this.callback = callback;
  }

  @Override
  public EntryIntentType getType() {
    return EntryIntentType.EIT_SEARCH;
  }

  @Override
  public Runnable handle(@f.a.a_2 Intent startIntent, NavigationResponse intent)
      throws IntentResponseException {
    int srcBitset = intent.flags;
    int requiredBit = 2;
    // Bit 2 is required; without it the handler throws before reading anything else.
    boolean maskEnabled = (srcBitset & requiredBit) == requiredBit;

    if (!maskEnabled) {
      throw new IntentResponseException("No search request in response.");
    }
    // Search options are passed along only when their presence bit is set.
    requiredBit = 2048;
    // Example: flags 2050 has bits 2 and 2048 and calls startSearchWithOptions; flags 2 calls
    // startSearch; flags 2048 alone has already thrown above.
    maskEnabled = (srcBitset & requiredBit) == requiredBit;

    Runnable callbackResult;
    if (maskEnabled) {
      SearchCallback callback = this.callback;
      TripDetails searchParams = intent.tripDetails;
      if (searchParams == null) {
        searchParams = TripDetails.DEFAULT_INSTANCE;
      }
      SearchOptions searchOptions = intent.searchOptions;
      if (searchOptions == null) {
        searchOptions = SearchOptions.DEFAULT_INSTANCE;
      }

      callbackResult = callback.startSearchWithOptions(searchParams, searchOptions);
    } else {
      SearchCallback callback = this.callback;
      TripDetails searchParams = intent.tripDetails;
      if (searchParams == null) {
        searchParams = TripDetails.DEFAULT_INSTANCE;
      }

      // Any searchOptions field on the response is ignored on this path.
      callbackResult = callback.startSearch(searchParams);
    }

    return callbackResult;
  }
}
