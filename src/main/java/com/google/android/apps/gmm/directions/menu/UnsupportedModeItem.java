/*
 * Builds a list item for a travel mode that is not supported, choosing an UnsupportedTravelMode
 * from the mode's ordinal. That choice supplies the resource passed to b_2.d for the icon model.
 * It also supplies the leaf element in the UE3 logging params that getPlaceInfo returns.
 * updateModel turns the given key into a UserActionEvent through
 * RequestParamsFactory.buildPrimaryRequest and passes it to directionsHost.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.loader.RequestParamsFactory;
import com.google.android.apps.gmm.directions.model.ListItemModel;
import com.google.android.apps.gmm.directions.routing.ExtendedDirectionsCallback;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.maps.proto.UserActionEvent;

import javax.annotation.Nullable;

final class UnsupportedModeItem implements ListItemModel {
    private final com.google.android.libraries.curvular.j.cg icon;
    private final com.google.android.apps.gmm.directions.routing.ExtendedDirectionsCallback directionsHost;
    private final Ue3LoggingParams veParams;

    public UnsupportedModeItem(ExtendedDirectionsCallback directionsHost, RequestParamsFactory requestParamsFactory, com.google.maps.routing.guidance.mode.TravelMode travelMode) {
        this.directionsHost = directionsHost;

        // TRAVEL_MODE_NOT_SUPPORTED is kept for every ordinal the switch does not list, namely 0,
        // 4, 6 and anything above 7.
        com.google.android.apps.gmm.directions.menu.UnsupportedTravelMode unsupportedTravelMode = UnsupportedTravelMode.TRAVEL_MODE_NOT_SUPPORTED;

        // Example: ordinal 5 selects TWO_WHEELER_NOT_SUPPORTED, so the icon uses
        // OFFLINE_TWO_WHEELER_NOT_SUPPORTED and the logged leaf is aq.JI.
        switch (travelMode.ordinal()) {
            case 1:
                unsupportedTravelMode = UnsupportedTravelMode.BIKING_NOT_SUPPORTED;
                break;
            case 2:
                unsupportedTravelMode = UnsupportedTravelMode.WALKING_NOT_SUPPORTED;
                break;
            case 3:
                unsupportedTravelMode = UnsupportedTravelMode.TRANSIT_NOT_SUPPORTED;
                break;
            case 5:
                unsupportedTravelMode = UnsupportedTravelMode.TWO_WHEELER_NOT_SUPPORTED;
                break;
            case 7:
                unsupportedTravelMode = UnsupportedTravelMode.TAXI_NOT_SUPPORTED;
                break;
        }

        this.icon = com.google.android.libraries.curvular.j.b_2.d(unsupportedTravelMode.stringResId);

        com.google.common.logging.aq code = unsupportedTravelMode.eventCode;

        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = code;
        Ue3LoggingParams params = builder.build();
        // A failed check is only logged; the params are stored and returned by getPlaceInfo either
        // way.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        this.veParams = params;
    }

    @Override
    public final com.google.android.libraries.curvular.j.cg getIconModel() {
        return this.icon;
    }

    @Override
    public final Ue3LoggingParams getPlaceInfo() {
        return this.veParams;
    }

    @Override
    public final com.google.android.libraries.curvular.dk updateModel(@Nullable String eventKey) {
        // eventKey may be null and is handed to buildPrimaryRequest as is.
        UserActionEvent event = RequestParamsFactory.buildPrimaryRequest(eventKey);
        this.directionsHost.onEvent(event);
        return com.google.android.libraries.curvular.dk.a;
    }
}
