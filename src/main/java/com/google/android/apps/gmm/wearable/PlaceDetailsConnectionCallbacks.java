/*
 * When a(Bundle) is called, passes the sender's current place id to l.b.a and attaches a
 * PlaceDetailsResultCallback, which replies to the stored node.
 */
package com.google.android.apps.gmm.wearable;

import android.os.Bundle;

final class PlaceDetailsConnectionCallbacks implements com.google.android.gms.common.api.r {
    private final PlaceDetailsSender sender;

    PlaceDetailsConnectionCallbacks(PlaceDetailsSender placeDetailsSender) {
        this.sender = placeDetailsSender;
    }

    @Override
    public final void a(@f.a.a_2 Bundle bundle) {
        String nodeId;
        String placeId;
        // Copies both fields under the sender's lock, so the node and the place id form one
        // consistent pair even if they are replaced concurrently.
        synchronized (this.sender.lock) {
            PlaceDetailsSender placeDetailsSender = this.sender;
            nodeId = placeDetailsSender.nodeId;
            placeId = placeDetailsSender.placeId;
        }
        PlaceDetailsSender placeDetailsSender2 = this.sender;
        // A null node or place id throws NullPointerException before any call is made.
        if (nodeId == null) {
            throw new NullPointerException();
        }
        if (placeId == null) {
            throw new NullPointerException();
        }
        com.google.android.gms.location.places.l.b.a(placeDetailsSender2.apiClient, placeId)
                .a(new PlaceDetailsResultCallback(placeDetailsSender2, nodeId, placeId));
    }

    @Override
    public final void a(int cause) {
    }
}
