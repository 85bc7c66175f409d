package com.google.android.apps.gmm.directions.model;

/** Header model for a compact header. */
public interface DirectionsCompactHeaderModel extends DirectionsDetailedCardModel {

    /**
     * @return true if the card should be in the compact state.
     */
    Boolean isCompact();
}
