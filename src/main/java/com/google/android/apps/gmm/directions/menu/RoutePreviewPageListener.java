/*
 * Pager listener that feeds page changes back into a RoutePreviewModel. Events are ignored
 * entirely unless the model's fragment is locked. An event with no arrow direction is logged as a
 * swipe. A new in-range index is then written to the model and onChanged is run.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.views.viewpager.ArrowDirection;
import com.google.android.apps.gmm.base.views.viewpager.PageChangeListener;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.directions.bw;

final class RoutePreviewPageListener implements PageChangeListener {
    private final RoutePreviewModel model;

    RoutePreviewPageListener(RoutePreviewModel model) {
        this.model = model;
    }

    @Override
    public final void onPageChanged(int index, int offset) {
        // While the fragment is unlocked, page events neither log nor move the index.
        if (this.model.fragment.isLocked()) {
            // Only offsets equal to ArrowDirection.NONE count as swipes; other offsets still
            // update the index below but are not logged.
            if (offset == ArrowDirection.NONE) {
                EventLogger eventLogger = this.model.loggingService;
                UserActionEvent event = new UserActionEvent(bw.SWIPE);
                aq eventCode = aq.Gu;
                ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                paramsBuilder.clientLeafVe = eventCode;
                Ue3LoggingParams params = paramsBuilder.build();
                // A failed check only logs a message; the event is still sent with these params.
                if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                eventLogger.logUserAction(event, params);
            }

            RoutePreviewModel routePreviewModel = this.model;
            // A repeated index is skipped, so onChanged fires only on a real change.
            if (routePreviewModel.currentIndex != index) {
                int length = routePreviewModel.route.steps.length;
                // Uses the same bounds as the model constructor. With 5 steps, index 5 throws
                // before currentIndex is touched, leaving the model unchanged.
                if (index < 0 || index >= length) {
                    throw new IndexOutOfBoundsException(index < 0
                            ? com.google.common.a.ct.a("%s (%s) must not be negative", "index", Integer.valueOf(index))
                            : com.google.common.a.ct.a("%s (%s) must be less than size (%s)", "index",
                            Integer.valueOf(index), Integer.valueOf(length)));
                }
                routePreviewModel.currentIndex = index;
                routePreviewModel.onChanged.run();
            }
        }
    }
}
