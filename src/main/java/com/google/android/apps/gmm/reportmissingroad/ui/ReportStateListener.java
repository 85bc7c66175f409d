package com.google.android.apps.gmm.reportmissingroad.ui;

/**
 * Called by the availability tracker with each answered request's result.
 */
public interface ReportStateListener {
    void onAvailabilityChanged(boolean canReport);
}
