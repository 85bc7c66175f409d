/*
 * Change listener for the receipt processing switch. It logs each toggle as a UE3 event. Turning
 * the switch on makes the guarded change to it and loads the opt-in status with
 * OptInStatusLoadCallback. Turning it off sends an opt-out with OptOutRequestCallback.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.support.v7.preference.Preference;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.logging.EventCode;

final class ReceiptProcessingChangeListener implements android.support.v7.preference.t {
    private final ReceiptProcessingPreferenceController controller;

    ReceiptProcessingChangeListener(ReceiptProcessingPreferenceController controller) {
        this.controller = controller;
    }

    @Override
    public boolean a(Preference preference, Object newValue) {
        final boolean shouldEnable = (boolean) newValue;
        EventCode code = EventCode.TIMELINE_RECEIPT_PROCESSING_SWITCH;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = code;
        Ue3LoggingParams params = builder.build();
        // The report can only fire if build() drops the clientLeafVe set just above.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
                && params.clientLeafVe == null) {
            ErrorReporter.report("Attempted to build invalid UE3 params.");
        }
        ActionTagReader.logToggle(
                controller.eventLogger, shouldEnable, params);
        if (shouldEnable) {
            // Disable the switch while the opt-in state loads.
            ThreadType.UI_THREAD.checkCurrentThread(true);
            Preference pref = controller.receiptPreference;
            // The guard on m makes this step idempotent. ShowReceiptPreferenceRunnable makes the
            // reverse change once the load callback finishes.
            if (pref.m) {
                pref.m = false;
                pref.a(pref.d_());
                pref.c_();
            }

            // Load the current opt-in state and continue with the opt-in flow.
            controller.requestManager.loadOptInStatus(new OptInStatusLoadCallback(controller), true);
        } else {
            // The setting was turned off, request opting out.
            controller.requestManager.requestOptOut(new OptOutRequestCallback(controller));
        }
        // The switch is updated by the request callbacks, not by this change.
        return false;
    }
}
