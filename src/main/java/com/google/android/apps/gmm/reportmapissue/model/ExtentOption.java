/*
 * Lists the extent choices offered when reporting a road issue, each pairing a label string
 * resource with the event code logged when it is chosen.
 */
package com.google.android.apps.gmm.reportmapissue.model;

import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

public enum ExtentOption {
    /**
     * UNKNOWN has a label id of 0, which is not a valid Android resource id, and it logs the same
     * event code as WHOLE_ROUTE.
     */
    UNKNOWN(0, EventCode.ROAD_RAP_EXTENT_WHOLE_ROUTE),
    WHOLE_ROUTE(R.string.ROAD_RAP_EXTENT_SELECTION_WHOLE_ROUTE, EventCode.ROAD_RAP_EXTENT_WHOLE_ROUTE),
    SEGMENT_SELECTION(R.string.ROAD_RAP_EXTENT_SELECTION_SELECTED_SEGMENTS, EventCode.ROAD_RAP_EXTENT_SELECTED_SEGMENTS),
    NOT_SURE(R.string.ROAD_RAP_EXTENT_SELECTION_NOT_SURE, EventCode.ROAD_RAP_EXTENT_NOT_SURE);

    public final int labelResId;
    public final UiElementValue logCode;

    private ExtentOption(int labelResId, UiElementValue logCode) {
        this.labelResId = labelResId;
        this.logCode = logCode;
    }
}
