/*
 * Handles the toolbar's back arrow. It logs a MISSING_ROAD_POLYLINE_BACK event with the point
 * count and last-point distance from buildUeParams, then calls onSelectionStart on the step
 * callbacks.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.common.logging.EventCode;

final class PolylineCancelClickListener implements android.view.View.OnClickListener {
    private final MissingRoadController controller;

    PolylineCancelClickListener(MissingRoadController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(android.view.View v) {
        MissingRoadController controller = this.controller;
        // The event is logged before the step change, so it records the points as they were when
        // the arrow was pressed.
        Ue3LoggingParams uelogger = controller.buildUeParams(EventCode.MISSING_ROAD_POLYLINE_BACK);
        controller.logger.logParams(uelogger);
        controller.callbacks.onSelectionStart();
    }
}
