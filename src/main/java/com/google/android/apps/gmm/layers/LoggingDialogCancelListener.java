/*
 * Dialog cancel listener that logs one fixed client leaf visual element through the event logger
 * held in the shared dependencies, building the params fresh on every cancel.
 */
package com.google.android.apps.gmm.layers;

import android.content.DialogInterface;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.LogUtil;

final class LoggingDialogCancelListener implements DialogInterface.OnCancelListener {
    private final LayerItemDependencies dependencies;

    LoggingDialogCancelListener(LayerItemDependencies dependencies2) {
        this.dependencies = dependencies2;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        EventLogger eventLogger = this.dependencies.eventLogger;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = com.google.common.logging.aq.Jw;
        Ue3LoggingParams params = builder.build();
        // The params always carry a leaf VE, so this check passes; a failing set would only be
        // logged and would still be sent.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            LogUtil.logError("Attempted to build invalid UE3 params.");
        }
        // Logging is the only effect; the dialog state is left to the caller.
        eventLogger.logParams(params);
    }
}
