/*
 * Immutable holder pairing a receipt message with its id. Neither value is checked for null.
 */
package com.google.android.apps.gmm.mapsactivity.receipts;

import com.google.au.proto.EventGroup;

/**
 * Pairs a receipt with its id.
 */
public class ReceiptProcessingData {
    public final EventGroup receipt;
    public final String receiptId;

    public ReceiptProcessingData(EventGroup receipt, String receiptId) {
        this.receipt = receipt;
        this.receiptId = receiptId;
    }
}
