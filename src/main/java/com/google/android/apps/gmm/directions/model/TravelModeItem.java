package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.ViewModel;
import com.google.maps.proto.ParkingDifficulty;

/**
 * A single row with a travel mode and three texts.
 */
public interface TravelModeItem extends ViewModel {
    /**
     * Typed as ParkingDifficulty, like DirectionsCardModel.getTravelModeProto.
     */
    ParkingDifficulty getTravelMode();

    /** Returns the main text for this row. */
    String getTitle();

    /** Returns the supporting text for this row. */
    String getSubtitle();

    String getNote();
}
