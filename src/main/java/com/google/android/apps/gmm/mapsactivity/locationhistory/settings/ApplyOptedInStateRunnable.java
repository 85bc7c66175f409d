/*
 * Runnable used by OptInStatusLoadCallback when the loaded status is already OPTED_IN. On the UI
 * thread it passes true to the receipt switch, because the fixed state always equals OPTED_IN.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.OptInState;

final class ApplyOptedInStateRunnable implements Runnable {
    private final OptInStatusLoadCallback callback;

    @Override
    public void run() {
        ReceiptProcessingPreferenceController controller = callback.controller;
        OptInState state = OptInState.OPTED_IN;
        ThreadType.UI_THREAD.checkCurrentThread(true);
        controller.receiptPreference.c(state == OptInState.OPTED_IN);
    }

    ApplyOptedInStateRunnable(OptInStatusLoadCallback callback) {
        this.callback = callback;
    }

}
