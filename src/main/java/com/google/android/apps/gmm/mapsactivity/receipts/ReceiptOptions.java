/*
 * Immutable pair of a user's receipt-processing switch and retention period, both fixed at
 * construction.
 */
package com.google.android.apps.gmm.mapsactivity.receipts;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

/**
 * Holds a user's receipt processing settings.
 */
@PerformanceMonitored
public class ReceiptOptions {

    public final boolean enabled;

    /**
     * Retention length in days, stored as given with no range check.
     */
    public final int retentionDays;

    public ReceiptOptions(boolean enabled, int retentionDays) {
        this.enabled = enabled;
        this.retentionDays = retentionDays;
    }

}
