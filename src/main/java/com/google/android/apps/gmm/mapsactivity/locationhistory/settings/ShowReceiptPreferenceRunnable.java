/*
 * Runnable that OptInStatusLoadCallback posts after every load outcome. It reverses the guarded
 * change that ReceiptProcessingChangeListener makes when the switch is turned on.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.support.v7.preference.Preference;

final class ShowReceiptPreferenceRunnable implements Runnable {
    private final ReceiptProcessingPreferenceController controller;

    @Override
    public void run() {
        // Re-enable the receipt preference.
        Preference pref = controller.receiptPreference;
        // The guard on m makes repeated runs do nothing.
        if (!pref.m) {
            pref.m = true;
            pref.a(pref.d_());
            pref.c_();
        }
    }

    ShowReceiptPreferenceRunnable(ReceiptProcessingPreferenceController controller) {
        this.controller = controller;
    }
}
