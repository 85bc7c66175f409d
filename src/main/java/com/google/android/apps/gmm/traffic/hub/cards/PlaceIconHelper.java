/*
 * Holds the activity context, overlay manager and DirectionsApi. DriveDirectionsTask and
 * RouteRequestTask read the DirectionsApi from here. The class also maps a place's EntityType to a
 * grey-tinted icon.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.routing2.EntityType;

import javax.inject.Inject;

public final class PlaceIconHelper {
    public final Context context;
    public final DirectionsApi directionsService;
    public final OverlayManager iconSource;

    @Inject
    public PlaceIconHelper(Activity activity, OverlayManager overlayManager, DirectionsApi directionsApi) {
        context = activity;
        this.iconSource = overlayManager;
        directionsService = directionsApi;
    }

    /**
     * Chooses by ordinal position: ordinal 1 gets the home icon, 2 the work icon, and any other
     * ordinal the generic place icon. Reordering EntityType's constants therefore changes the
     * mapping.
     */
    static DrawableValue getPlaceIcon(EntityType entityType) {
        int i;
        switch (entityType.ordinal()) {
            case 1:
                i = R.drawable.ic_qu_local_home;
                break;
            case 2:
                i = R.drawable.ic_qu_work;
                break;
            default:
                i = R.drawable.ic_qu_place;
                break;
        }
        // Every result is tinted with the same cached colour.
        return AndroidResource.tintedDrawable(i, AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    }
}
