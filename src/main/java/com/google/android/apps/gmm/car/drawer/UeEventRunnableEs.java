/*
 * Logs one UE3 event with clientLeafVe set to aq.es. It uses the ueLogger of the CarDrawerAdapter
 * it was given, and reads that logger when run() executes rather than at construction.
 */
package com.google.android.apps.gmm.car.drawer;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

final class UeEventRunnableEs implements Runnable {
    private final CarDrawerAdapter adapter;

    UeEventRunnableEs(CarDrawerAdapter carDrawerAdapter) {
        this.adapter = carDrawerAdapter;
    }

    @Override
    public final void run() {
        EventLogger ueLogger = this.adapter.ueLogger;
        aq eventCode = aq.es;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams build = builder.build();
        // The error is only reported, not thrown, and logParams still receives the same params.
        if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        ueLogger.logParams(build);
    }
}
