/*
 * Logs a click on a start page item and then, if the page is still active, hands the item's camera
 * position, bounds and visual element to the fragment. All four values are captured when the
 * listener is built and are read unchanged on every click.
 */
package com.google.android.apps.gmm.startpage;

import android.view.View;

import com.google.android.apps.gmm.analytics.api.UiEventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.logging.EventCode;
import com.google.ah.messages.StopRecord;

final class LogUeClickListener implements View.OnClickListener {
    private final StartPageFragment4 page;
    private final CameraPosition entity;
    private final LatLngBounds2 latLng;
    private final StopRecord visualElement;

    LogUeClickListener(StartPageFragment4 page, CameraPosition entity, LatLngBounds2 latLng, StopRecord visualElement) {
        this.page = page;
        this.entity = entity;
        this.latLng = latLng;
        this.visualElement = visualElement;
    }

    @Override
    public final void onClick(View view) {
        UiEventLogger uiEventLogger = this.page.uiEventLogger;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.START_PAGE_ITEM_CLICK;
        Ue3LoggingParams params = builder.build();
        // This check only reports an error. logClick below still runs with the same params
        // whatever the result.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        // The click is logged even when the fragment is no longer active. Only the hand-off below
        // depends on the active flag.
        uiEventLogger.logClick(params);
        StartPageFragment4 fragment4 = this.page;
        CameraPosition entity = this.entity;
        LatLngBounds2 latLng = this.latLng;
        StopRecord visualElement = this.visualElement;
        if (fragment4.active) {
            // The two null arguments stand for the query and flags slots that
            // StartPageCallbackImpl fills in its own call path.
            fragment4.onResultReceived(entity, latLng, null, visualElement, null);
        }
    }
}
