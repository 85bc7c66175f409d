/*
 * Pairs a directions request builder with a directions response in one immutable holder. The
 * constructor rejects a null value for either one.
 */
package com.google.android.apps.gmm.directions.fetch;

import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder2;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;

public class FetchRequest {

  public final DirectionsRequestBuilder2 fetcher;
  public final DirectionsResponse fetcherState;

  public FetchRequest(DirectionsRequestBuilder2 fetcher, DirectionsResponse fetcherState) {
    // The fetcher is checked first, so when both arguments are null the message names "fetcher"
    // and neither field is assigned.
    if (fetcher == null) {
      throw new NullPointerException(String.valueOf("fetcher"));
    }
    this.fetcher = fetcher;
    if (fetcherState == null) {
      throw new NullPointerException(String.valueOf("fetcherState"));
    }
    this.fetcherState = fetcherState;
  }
}
