/*
 * Success callback for an offering request: it casts the result to MapTileRequest2 and, only while
 * the controller's fragment is locked, hands it and the controller's offeringsCache to the lazily
 * obtained SubscriberChain's openOffering.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.maps.fuel.MapTileRequest2;

public final class OfferingsResponseHandler implements ResultCallback {
    private final OfferingsController2 controller;

    public OfferingsResponseHandler(OfferingsController2 controller) {
        this.controller = controller;
    }

    @Override // com.google.android.apps.gmm.shared.util.threading.ResultCallback
    public final void onResult(Object result) {
        OfferingsController2 offeringsController2 = this.controller;
        // A result of any other type fails here with ClassCastException.
        MapTileRequest2 response = (MapTileRequest2) result;
        if (offeringsController2.fragment.isLocked()) {
            offeringsController2.eventManagerProvider.get().openOffering(response, offeringsController2.offeringsCache);
        }
    }
}
