/*
 * Handles a button click on the home/work alias dialog by logging one UE3 interaction event
 * through the dialog's ue3Logger. The dialog and button index passed to onClick are ignored, so
 * every click produces the same event with element type Kz.
 */
package com.google.android.apps.gmm.personalplaces.aliasdialog;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

final class HomeWorkAliasClickListener implements DialogInterface.OnClickListener {
    private final HomeWorkAliasDialog dialog;

    HomeWorkAliasClickListener(HomeWorkAliasDialog paramHomeWorkAliasDialog) {
        this.dialog = paramHomeWorkAliasDialog;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // The logger is read from the dialog at click time, so field injection on the dialog must
        // already have run, or this is null and logParams fails.
        EventLogger eventLogger = this.dialog.ue3Logger;
        aq eventCode = aq.Kz;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.uiElementType = eventCode;
        Ue3LoggingParams params = builder.build();
        // Reports params that carry none of the identifying fields.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        // Logging goes ahead even when the check above has reported an error.
        eventLogger.logParams(params);
    }
}
