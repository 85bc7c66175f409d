/*
 * Builds a toolbar configuration once, at construction, from the trip's destination and whether
 * driving is unavailable, and returns that same object from onClose.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import android.app.Activity;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.common.c.en;
import com.google.maps.proto.directions.common.TravelMode;
import com.google.au.proto.RouteRequest4;

final class ImmersiveLayoutHolder implements ViewHolderItem {
    private final ToolbarConfig view;

    /**
     * The last argument to createToolbar is the negation of isDriveAvailable, so it is true only
     * when driving cannot be offered for this travel mode, request and plate rules.
     */
    ImmersiveLayoutHolder(Activity activity, Waypoint validWaypoint, TravelMode travelMode, RouteRequest4 requestOptions, LicensePlateRestrictions licensePlateRestrictions) {
        this.view = ImmersiveCardFactory.createToolbar(activity, validWaypoint, en.c(),
                !CommuteImmersiveController.isDriveAvailable(travelMode, requestOptions, licensePlateRestrictions));
    }

    @Override
    public final ToolbarConfig onClose() {
        return this.view;
    }
}
