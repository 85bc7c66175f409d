/*
 * Callback run when a placemark is visited. Unless the placemark was already the selection, it
 * logs a UE3 event saying whether the placemark is in the page's list.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placemarks.PlacemarkCallback;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.logging.EventCode;

final class PlaceItemListener implements PlacemarkCallback {
    private final PlaceHolder2 holder;
    private final boolean isInitial;

    PlaceItemListener(PlaceHolder2 holder, boolean isInitial) {
        this.holder = holder;
        this.isInitial = isInitial;
    }

    @Override
    public final void onPlacemark(Place placemark) {
        BasePlacePageFragment placePage = holder.placePage;
        // Nothing is logged after the page detaches.
        if (!placePage.attached) return;

        if (!isInitial) {
            int index = placePage.placemarkAdapter.indexOfRef(placemark);
            EventLogger ueLogger = holder.placePage.ueLogger;
            // The VE type is used only for listed placemarks; e.g. indexOfRef returning -1 gives
            // null as the type and UNLISTED_PLACEMARK as the code.
            ParamsBuilder2 params = Ue3LoggingParams.fromVeType(index >= 0 ? placemark.getVeType() : null);
            EventCode code;
            if (index >= 0) {
                code = EventCode.LISTED_PLACEMARK;
            } else {
                code = EventCode.UNLISTED_PLACEMARK;
            }
            params.clientLeafVe = code;
            Ue3LoggingParams logParams = params.build();
            // This check only writes a log message; the params are logged on the next line either
            // way.
            if (com.google.common.a.bf.a(logParams.serverEi) && com.google.common.a.bf.a(logParams.serverVed) && logParams.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            ueLogger.logParams(logParams);
        }
    }
}
