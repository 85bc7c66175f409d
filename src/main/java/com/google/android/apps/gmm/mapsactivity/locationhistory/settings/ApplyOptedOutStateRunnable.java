/*
 * Runnable posted by OptOutRequestCallback after a successful opt-out. On the UI thread it passes
 * false to the receipt switch, because the fixed OPT_IN_ELIGIBLE state never equals OPTED_IN.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.OptInState;

final class ApplyOptedOutStateRunnable implements Runnable {
    private final OptOutRequestCallback callback;

    @Override
    public void run() {
        ReceiptProcessingPreferenceController controller = callback.controller;
        // After opting out the account is shown as eligible, so the switch is unchecked.
        OptInState state = OptInState.OPT_IN_ELIGIBLE;
        ThreadType.UI_THREAD.checkCurrentThread(true);
        controller.receiptPreference.c(state == OptInState.OPTED_IN);
    }

    ApplyOptedOutStateRunnable(OptOutRequestCallback callback) {
        this.callback = callback;
    }
}
