package com.google.audit.record.proto.model;

/**
 * Builder for ReceiptReference; its package-private constructor hands
 * ReceiptReference.DEFAULT_INSTANCE to the bl superclass constructor.
 */
public final class ReceiptReferenceBuilder extends com.google.ag.bl<ReceiptReference, ReceiptReferenceBuilder> implements com.google.ag.dh {
    ReceiptReferenceBuilder() {
        super(ReceiptReference.DEFAULT_INSTANCE);
    }
}
