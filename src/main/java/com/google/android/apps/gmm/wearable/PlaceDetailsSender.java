/*
 * Builds the place details reply for a wearable node and sends it as a serialized Item on the
 * /place_details_response path. nodeId and placeId hold the pending request.
 * PlaceDetailsConnectionCallbacks, which is the connectionCallbacks instance, reads them under
 * lock. PlaceDetailsResultCallback then calls sendPlaceDetails with the result.
 */
package com.google.android.apps.gmm.wearable;

import com.google.ag.br;
import com.google.android.apps.gmm.wearable.client.WearableApiClient;
import com.google.android.apps.data.proto.Item;
import com.google.android.apps.data.proto.ItemBuilder;
import com.google.android.apps.wear.proto.Place;
import com.google.android.apps.data.proto.PlaceBuilder;

public final class PlaceDetailsSender {
    @f.a.a_2
    public final com.google.android.gms.common.api.p apiClient;
    public String nodeId;
    public String placeId;
    private final WearableApiClient wearableApi;
    public final Object lock = new Object();
    /**
     * Created with this sender, so the callbacks read this object's nodeId and placeId.
     */
    public final com.google.android.gms.common.api.r connectionCallbacks = new PlaceDetailsConnectionCallbacks(this);

    public PlaceDetailsSender(@f.a.a_2 com.google.android.gms.common.api.p apiClient, WearableApiClient wearableApiClient) {
        this.apiClient = apiClient;
        if (wearableApiClient == null) {
            throw new NullPointerException();
        }
        this.wearableApi = wearableApiClient;
    }

    /**
     * requestedPlaceId is required and throws NullPointerException when null; a null name just
     * leaves the name field and its bit value 4 unset.
     */
    final void sendPlaceDetails(String targetNodeId, String requestedPlaceId, @f.a.a_2 String name) {
        PlaceBuilder placeBuilder = (PlaceBuilder) Place.DEFAULT_INSTANCE.a(br.e, null);
        placeBuilder.G();
        Place place = (Place) placeBuilder.b_3;
        if (requestedPlaceId == null) {
            throw new NullPointerException();
        }
        place.bitField0 |= 1;
        place.placeId = requestedPlaceId;
        if (name != null) {
            placeBuilder.G();
            Place namedPlace = (Place) placeBuilder.b_3;
            if (name == null) {
                throw new NullPointerException();
            }
            namedPlace.bitField0 |= 4;
            namedPlace.name = name;
        }
        WearableApiClient wearableApiClient = this.wearableApi;
        ItemBuilder itemBuilder = (ItemBuilder) Item.DEFAULT_INSTANCE.a(br.e, null);
        itemBuilder.G();
        Item item = (Item) itemBuilder.b_3;
        item.place = (Place) placeBuilder.L();
        item.bitField0 |= 1;
        byte[] bytes = ((Item) itemBuilder.L()).G();
        // Without a wearable client the reply is dropped, and no error reaches the caller.
        if (wearableApiClient.client != null) {
            com.google.android.gms.wearable.o.c.a(wearableApiClient.client, targetNodeId, "/place_details_response", bytes);
        }
    }
}
