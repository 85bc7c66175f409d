/*
 * Extends the request factory contract for recommended places with getRequestType. That method
 * returns a RecommendedPlacesRequestType typed to the recommended places messages.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.gmm.places.RecommendedPlacesRequest;
import com.google.maps.gmm.places.RecommendedPlacesResponse;

public interface RecommendedPlacesFactory extends RequestFactory<RecommendedPlacesRequest, RecommendedPlacesResponse> {
    RecommendedPlacesRequestType getRequestType();
}
