package com.google.android.apps.gmm.mapsactivity.receipts;

/**
 * An event about receipt processing settings.
 */
public abstract class ReceiptProcessingEvent {

    /**
     * Returns where in the UI this event came from.
     */
    public abstract ReceiptOrigin getOrigin();
}
