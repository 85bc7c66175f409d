/*
 * Action for the categories drawer entry. It logs a UE3 event built around aq.ep through the
 * adapter's EventLogger, then calls showCategories on the value bk.a returns for the adapter's
 * drawerFuture.
 */
package com.google.android.apps.gmm.car.drawer;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.util.a.bk;

final class EventLogRunnable implements Runnable {

    private final CarDrawerAdapter menu;

    EventLogRunnable(final CarDrawerAdapter switcher) {
        this.menu = switcher;
    }

    @Override
    public final void run() {
        // Log the selection before acting on it.
    	final CarDrawerAdapter switcher = this.menu;
        final EventLogger logger = switcher.ueLogger;
        final aq event = aq.ep;
        final ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = event;
        final Ue3LoggingParams params = builder.build();
        // An invalid-params error is only reported; the params are still logged and the categories
        // are still shown.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        logger.logParams(params);
        bk.a(switcher.drawerFuture).showCategories();
    }

}
