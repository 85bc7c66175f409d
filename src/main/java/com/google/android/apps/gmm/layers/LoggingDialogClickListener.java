/*
 * Dialog button listener that logs one fixed client leaf visual element and then accepts the
 * offline caveat through the offline manager, whichever button was pressed, since the which
 * argument is not read.
 */
package com.google.android.apps.gmm.layers;

import android.content.DialogInterface;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.LogUtil;

final class LoggingDialogClickListener implements DialogInterface.OnClickListener {
    private final LayerItemDependencies dependencies;

    LoggingDialogClickListener(LayerItemDependencies dependencies2) {
        this.dependencies = dependencies2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LayerItemDependencies layerItemDependencies = this.dependencies;
        EventLogger eventLogger = layerItemDependencies.eventLogger;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = com.google.common.logging.aq.Jx;
        Ue3LoggingParams params = builder.build();
        // The params always carry a leaf VE, so this passes; a failing set would be logged and
        // still sent.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            LogUtil.logError("Attempted to build invalid UE3 params.");
        }
        eventLogger.logParams(params);
        // Runs after the log call, so the click is recorded even if accepting the caveat throws.
        layerItemDependencies.offlineManager.acceptCaveat();
    }
}
