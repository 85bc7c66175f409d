package com.google.android.apps.gmm.directions.nearbystations.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * A view model for a station group, which contains multiple stations.
 */
public interface StationGroupModel extends ViewModel {
    /** Returns the name of the station. */
    CharSequence getName();

    /**
     * Returns the distance to the station as a formatted string.
     */
    CharSequence getDistanceText();

    /** Returns views models for the individual stations. */
    List<StationItemModel> getItems();

    /** Returns a callback for when the group is tapped. */
    DefaultInstanceHolder onClick();

    /** Returns a callback for when the "more" button is tapped. */
    DefaultInstanceHolder onMoreClick();

    /** Returns the logging parameters for this card. */
    Ue3LoggingParams getLoggingParams();

    /** Returns the logging parameters for the "more" button. */
    Ue3LoggingParams getMoreLoggingParams();
}
