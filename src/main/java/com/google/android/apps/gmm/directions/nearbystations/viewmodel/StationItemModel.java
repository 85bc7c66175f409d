package com.google.android.apps.gmm.directions.nearbystations.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.station.view.StationRouteList;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.proto.TransitDuration;

import javax.annotation.Nullable;

/**
 * A view model for an individual station row.
 */
public interface StationItemModel extends StationRouteList {
    /** The station's icon, or null if there is none. */
    @Nullable
    IconConfig getIcon();

    /**
     * Never null in StationItemImpl: a number in the station details with no matching constant
     * falls back to SHORT.
     */
    TransitDuration getDistanceUnit();

    /** Called when the item is clicked. */
    DefaultInstanceHolder onClick();

    /**
     * Logging parameters for this row.
     */
    Ue3LoggingParams getLoggingParams();
}
