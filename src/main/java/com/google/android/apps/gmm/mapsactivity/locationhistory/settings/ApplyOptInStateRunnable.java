/*
 * Runnable posted by OptInStatusFetchCallback on success that applies the fetched opt-in state to
 * the controller's receipt switch on the UI thread. It reads the state number from the envelope
 * and uses a default status when none is present. It passes true to the switch only for OPTED_IN.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.OptInEnvelope;
import com.google.maps.fuel.OptInState;
import com.google.maps.fuel.OptInStatus;

final class ApplyOptInStateRunnable implements Runnable {
    private final OptInStatusFetchCallback callback;
    private final OptInEnvelope response;

    @Override
    public void run() {
        ReceiptProcessingPreferenceController controller = callback.controller;
        OptInEnvelope response = this.response;
        // Only the opted-in state checks the switch; a missing status counts as unknown.
        OptInStatus optInStatus = response.optInStatus;
        OptInState status =
                OptInState.forNumber((optInStatus == null ? OptInStatus.DEFAULT_INSTANCE : optInStatus).state);
        // forNumber returns null for a number the enum does not define. Mapping that to
        // UNKNOWN_OPT_IN_STATE makes the comparison below yield false instead of comparing against
        // null.
        if (status == null) {
            status = OptInState.UNKNOWN_OPT_IN_STATE;
        }

        ThreadType.UI_THREAD.checkCurrentThread(true);
        controller.receiptPreference.c(status == OptInState.OPTED_IN);
    }

    ApplyOptInStateRunnable(OptInStatusFetchCallback callback, OptInEnvelope response) {
        this.callback = callback;
        this.response = response;
    }
}
