/*
 * Constructs the com.google.ag.bl superclass from TransferList.DEFAULT_INSTANCE, the shared
 * default.
 */
package com.google.maps.routing2;

public final class TransferListBuilder extends com.google.ag.bl<TransferList, TransferListBuilder> implements com.google.ag.dh {
    TransferListBuilder() {
        super(TransferList.DEFAULT_INSTANCE);
    }
}
