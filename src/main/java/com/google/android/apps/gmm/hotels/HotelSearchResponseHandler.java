/*
 * Receives the result of one hotel search call made by HotelSearchRequester. On success it maps
 * each listed result to its feature id and hands the map to the listener. On failure it reports an
 * error unless the call was cancelled. In both cases it clears the requester's searchRequestHandle
 * while holding the requester's lock.
 */
package com.google.android.apps.gmm.hotels;

import com.google.android.apps.gmm.hotels.api.HotelPricesListener;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.maps.proto.ListingResponse;
import com.google.maps.proto.Waypoint5;
import com.google.serverapi.proto.HotelSearchRpcResponse;

import java.util.HashMap;
import java.util.Map;

final class HotelSearchResponseHandler implements RpcCallback {
    private final HotelSearchRequester requester;
    private final HotelPricesListener listener;

    @Override
    public final void onSuccess(NetRequest request, Object result) {
        HotelSearchRpcResponse response = (HotelSearchRpcResponse)result;

        // Uses the same monitor as searchHotels, so clearing the handle cannot interleave with a
        // new search storing its handle.
        synchronized (requester) {
            Map<FeatureId, Waypoint5> prices = new HashMap<>();

            ListingResponse results = response.listingResponse;
            // A response with no listing is read as the default ListingResponse instead of
            // throwing.
            if (results == null) {
                results = ListingResponse.defaultInstance;
            }

            for (Waypoint5 location : results.results) {
                FeatureId id = FeatureId.fromIdProto(location.label);
                // Results that share a feature id overwrite each other in the map, so the last one
                // in response order wins.
                prices.put(id, location);
            }

            listener.onPricesLoaded(prices);
            requester.searchRequestHandle = null;
        }
    }

    @Override
    public final void onFailure(NetRequest request, RequestError result) {
        synchronized (requester) {
            // Cleared before the error check, so every failure, including a cancellation, ends the
            // call's tracking.
            requester.searchRequestHandle = null;
            // Do not pass error to caller if the request was canceled.
            if (!result.errorCode.equals(NetworkError.CANCELED)) {
                listener.onError();
            }
        }
    }

    HotelSearchResponseHandler(HotelSearchRequester hotelSearchRequester, HotelPricesListener listener) {
        this.requester = hotelSearchRequester;
        this.listener = listener;
    }
}
