/*
 * Pairs each unsupported travel-mode case with a string resource id and a logging code.
 * UnsupportedModeItem reads stringResId for its icon model and eventCode for its UE3 leaf element.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.maps.R;

enum UnsupportedTravelMode {

    TRANSIT_NOT_SUPPORTED(R.string.OFFLINE_TRANSIT_NOT_SUPPORTED, com.google.common.logging.aq.JF),
    WALKING_NOT_SUPPORTED(R.string.OFFLINE_WALKING_NOT_SUPPORTED, com.google.common.logging.aq.JJ),
    BIKING_NOT_SUPPORTED(R.string.OFFLINE_BIKING_NOT_SUPPORTED, com.google.common.logging.aq.Iy),
    TWO_WHEELER_NOT_SUPPORTED(R.string.OFFLINE_TWO_WHEELER_NOT_SUPPORTED, com.google.common.logging.aq.JI),
    TAXI_NOT_SUPPORTED(R.string.OFFLINE_TAXI_NOT_SUPPORTED, com.google.common.logging.aq.JE),
    /**
     * TRAVEL_MODE_NOT_SUPPORTED is the general case, used when no specific mode matches.
     */
    TRAVEL_MODE_NOT_SUPPORTED(R.string.OFFLINE_TRAVEL_MODE_NOT_SUPPORTED, com.google.common.logging.aq.JG);

    public final int stringResId;
    public final com.google.common.logging.aq eventCode;

    private UnsupportedTravelMode(int resId, com.google.common.logging.aq eventCode) {
        this.stringResId = resId;
        this.eventCode = eventCode;
    }
}
