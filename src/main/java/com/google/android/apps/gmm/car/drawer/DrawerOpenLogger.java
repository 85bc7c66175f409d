/*
 * Runs as a drawer action. It logs an impression with event type aq.eA through the owner's
 * ueLogger, then asks the screen controller from the owner's drawerFuture to showHome. Logging
 * comes first, so the impression is recorded even if showHome throws.
 */
package com.google.android.apps.gmm.car.drawer;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.util.a.bk;

final class DrawerOpenLogger implements Runnable {

    private final CarDrawerAdapter owner;

    DrawerOpenLogger(CarDrawerAdapter carDrawerAdapter) {
        this.owner = carDrawerAdapter;
    }

    @Override
    public final void run() {
        CarDrawerAdapter carDrawerAdapter = this.owner;
        com.google.android.apps.gmm.ai.api.UeLogger logger = carDrawerAdapter.ueLogger;
        aq eventType = aq.eA;
        com.google.android.apps.gmm.ai.params.UeParamsBuilder builder = com.google.android.apps.gmm.ai.params.UeParams.builder();
        builder.eventType = eventType;
        com.google.android.apps.gmm.ai.params.UeParams params = builder.build();
        // Params with neither id and no element are reported as an error but are still logged.
        if (bf.a(params.primaryId) && bf.a(params.secondaryId) && params.element == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        logger.logImpression(params);
        bk.a(carDrawerAdapter.drawerFuture).showHome();
    }
}
