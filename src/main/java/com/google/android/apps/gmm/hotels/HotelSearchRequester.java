/*
 * Sends hotel search RPCs and cancels the previous call before each new one. searchHotels builds a
 * SearchRequest from the store's current label, the optional viewport and the feature ids. It
 * wraps that in a HotelSearchRpcRequest and sends it with a HotelSearchResponseHandler, which
 * reports to the listener. searchRequestHandle is shared with that handler, and both sides touch
 * it only while holding this requester's monitor.
 */
package com.google.android.apps.gmm.hotels;

import com.google.ag.bk;
import com.google.android.apps.gmm.hotels.api.HotelPricesListener;
import com.google.android.apps.gmm.hotels.api.HotelSearchService;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.ListRpcType;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.SearchRequest;
import com.google.maps.proto.SearchRequestBuilder;
import com.google.maps.proto.TypedLabel;
import com.google.serverapi.proto.HotelSearchRpcRequest;
import com.google.serverapi.proto.HotelSearchRpcRequestBuilder;
import f.meta.Nullable;
import f.provide.Inject;

import java.util.List;

public final class HotelSearchRequester implements HotelSearchService {
    /**
     * Handle of the most recently sent call. Besides this class, only HotelSearchResponseHandler
     * writes it: it sets it to null when a call ends.
     */
    @Nullable
    public RpcCall searchRequestHandle;
    private final HotelStore store;
    private final ListRpcType networkService;

    @Inject
    public HotelSearchRequester(HotelStore store, ListRpcType networkService) {
        this.store = store;
        this.networkService = networkService;
    }

    @Override
    public final void searchHotels(List<FeatureId> tags, HotelPricesListener listener, @Nullable SegmentInfo viewport) {
        // Cancelling first leaves only the newest search outstanding. If a call fails with
        // NetworkError.CANCELED, its handler does not report it to the listener.
        synchronized (this) {
            if (searchRequestHandle != null) {
                searchRequestHandle.cancel();
            }

            SearchRequestBuilder searchRequest =
                    (SearchRequestBuilder) SearchRequest.defaultInstance.a(com.google.ag.br.e, null);
            // The hotel parameters are the store's current label. A null here throws
            // NullPointerException before anything is sent.
            TypedLabel hotelParams = store.getSearchRequest();
            searchRequest.G();
            SearchRequest withParams = (SearchRequest) searchRequest.b_3;
            if (hotelParams == null) {
                throw new NullPointerException();
            }
            withParams.hotelParams = hotelParams;
            // Bit 2 of bitField0_ marks hotelParams as present. Bit 8 is set for the viewport only
            // when a viewport is given.
            withParams.bitField0_ |= 2;
            if (viewport != null) {
                searchRequest.G();
                SearchRequest withViewport = (SearchRequest) searchRequest.b_3;
                withViewport.viewport = viewport;
                withViewport.bitField0_ |= 8;
            }
            // Each tag is added as its hex string, in list order. An empty list adds no feature
            // ids, and a null hex id throws NullPointerException.
            for (FeatureId tag : tags) {
                String hexId = tag.toHexString();
                searchRequest.G();
                SearchRequest withTag = (SearchRequest) searchRequest.b_3;
                if (hexId == null) {
                    throw new NullPointerException();
                }
                if (!withTag.featureIds.a()) {
                    withTag.featureIds = bk.a(withTag.featureIds);
                }
                withTag.featureIds.add(hexId);
            }
            HotelSearchRpcRequestBuilder requestBuilder =
                    (HotelSearchRpcRequestBuilder) HotelSearchRpcRequest.defaultInstance.a(com.google.ag.br.e, null);
            requestBuilder.G();
            HotelSearchRpcRequest requestInstance = (HotelSearchRpcRequest) requestBuilder.b_3;
            requestInstance.searchRequest = (SearchRequest) searchRequest.L();
            requestInstance.bitField0_ |= 1;
            HotelSearchRpcRequest request = (HotelSearchRpcRequest) requestBuilder.L();
            HotelSearchResponseHandler handler = new HotelSearchResponseHandler(this, listener);
            // The response is delivered on the UI thread. The returned handle is kept so the next
            // searchHotels call can cancel this one.
            this.searchRequestHandle = this.networkService.send(request, handler, ThreadType.UI_THREAD);
        }
    }
}
