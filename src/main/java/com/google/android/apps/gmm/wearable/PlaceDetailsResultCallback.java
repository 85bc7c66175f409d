/*
 * Turns the result delivered to a into one place details reply. The first entry's b() text becomes
 * the name when the result passes the check; otherwise the reply carries no name.
 */
package com.google.android.apps.gmm.wearable;

import com.google.android.gms.common.data.DataHolder;

final class PlaceDetailsResultCallback implements com.google.android.gms.common.api.aa {
    private final String nodeId;
    private final String placeId;
    private final PlaceDetailsSender sender;

    PlaceDetailsResultCallback(PlaceDetailsSender placeDetailsSender, String nodeId, String placeId) {
        this.sender = placeDetailsSender;
        this.nodeId = nodeId;
        this.placeId = placeId;
    }

    @Override
    public final void a(com.google.android.gms.common.api.z result) {
        com.google.android.gms.location.places.f_2 places = (com.google.android.gms.location.places.f_2) result;
        try {
            // A name is sent only when places.b.f is at most 0 and places.c() is nonzero; for
            // example, b.f of 0 with c() of 0 sends null.
            if (places.b.f <= 0 && places.c() != 0) {
                this.sender.sendPlaceDetails(this.nodeId, this.placeId,
                        ((com.google.android.gms.location.places.e_2) places.a(0)).b().toString());
            } else {
                this.sender.sendPlaceDetails(this.nodeId, this.placeId, null);
            }
        } finally {
            // Runs even when sending throws, so the DataHolder is closed after every delivery.
            DataHolder dataHolder = places.a;
            if (dataHolder != null) {
                dataHolder.close();
            }
        }
    }
}
