/*
 * When a(Bundle) is called, passes the sender's current bounds and an empty string to l.b.a. The
 * result goes to a PlaceListResultCallback carrying the node id and timestamp captured at that
 * moment.
 */
package com.google.android.apps.gmm.wearable;

import android.os.Bundle;

import com.google.android.gms.maps.model.LatLngBounds;

final class PlaceListConnectionCallbacks implements com.google.android.gms.common.api.r {
    private final PlaceListSender sender;

    PlaceListConnectionCallbacks(PlaceListSender placeListSender) {
        this.sender = placeListSender;
    }

    @Override
    public final void a(@f.a.a_2 Bundle bundle) {
        String nodeId;
        LatLngBounds latLngBounds;
        long timestamp;
        // Snapshot taken under the sender's lock, so a concurrent update cannot mix the bounds of
        // one request with the node or timestamp of another.
        synchronized (this.sender.lock) {
            PlaceListSender placeListSender = this.sender;
            nodeId = placeListSender.nodeId;
            latLngBounds = placeListSender.bounds;
            timestamp = placeListSender.timestamp;
        }
        PlaceListSender placeListSender2 = this.sender;
        if (latLngBounds == null) {
            throw new NullPointerException();
        }
        com.google.android.gms.location.places.l.b.a(placeListSender2.apiClient, latLngBounds, "")
                .a(new PlaceListResultCallback(placeListSender2, nodeId, timestamp));
    }

    @Override
    public final void a(int cause) {
    }
}
