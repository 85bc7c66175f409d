/*
 * Handles the toolbar's Next action. It logs a MISSING_ROAD_POLYLINE_NEXT event with the point
 * count and last-point distance from buildUeParams, then calls onSelectionEnd on the step
 * callbacks.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.common.logging.EventCode;

final class PolylineNextClickListener implements android.view.View.OnClickListener {
    private final MissingRoadController controller;

    PolylineNextClickListener(MissingRoadController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(android.view.View v) {
        MissingRoadController controller = this.controller;
        // The event is logged before onSelectionEnd, so it records the polyline being submitted.
        Ue3LoggingParams uelogger = controller.buildUeParams(EventCode.MISSING_ROAD_POLYLINE_NEXT);
        controller.logger.logParams(uelogger);
        controller.callbacks.onSelectionEnd();
    }
}
