package com.google.android.apps.gmm.mapsactivity.receipts;

/**
 * Where in the UI a receipt processing event came from.
 */
public enum ReceiptOrigin {

    /**
     * Opt-in event equality and hashing compare only these values.
     */
    DAY_VIEW, SETTINGS;

}
