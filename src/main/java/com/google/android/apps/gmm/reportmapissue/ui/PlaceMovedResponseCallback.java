/*
 * Receives the reply to a place-moved request and hands the result to its PlaceMovedOptionItem as
 * a non-user location, with z false, so it is dropped once the user has chosen a point.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ResponseCallback;
import com.google.au.proto.PlaceMovedResponse;
import com.google.maps.proto.CoordinatePair;

final class PlaceMovedResponseCallback implements ResponseCallback {

    private final PlaceMovedOptionItem item;

    PlaceMovedResponseCallback(PlaceMovedOptionItem item) {
        this.item = item;
    }

    @Override
    public final void onResult(com.google.ag.df request, @f.a.a_2 com.google.ag.df response) {
        PlaceMovedResponse placeMovedResponse = (PlaceMovedResponse) response;
        PlaceMovedOptionItem item = this.item;
        // A missing reply, or one without bit 2 in flags, sets the point to null, still subject to
        // the item's user-choice rule.
        if (placeMovedResponse == null || (placeMovedResponse.flags & 2) != 2) {
            item.setLocation((LatLng2) null, false);
        } else {
            CoordinatePair coordinatePair = placeMovedResponse.coordinatePair;
            if (coordinatePair == null) {
                // When the flag is set but the pair is null, the default instance's coordinates
                // are used instead.
                coordinatePair = CoordinatePair.defaultInstance;
            }
            item.setLocation(
                    new LatLng2(coordinatePair.latitude, coordinatePair.longitude),
                    false);
        }
    }
}
