/*
 * Narrows RpcService to RecommendedPlacesRequest in and RecommendedPlacesResponse out, and
 * RecommendedPlacesFactory.getRequestType returns this type.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.gmm.places.RecommendedPlacesRequest;
import com.google.maps.gmm.places.RecommendedPlacesResponse;

public interface RecommendedPlacesRequestType extends RpcService<RecommendedPlacesRequest, RecommendedPlacesResponse> {
}
