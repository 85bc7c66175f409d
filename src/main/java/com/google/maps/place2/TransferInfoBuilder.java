/*
 * Package-private builder; its constructor passes TransferInfo.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.place2;

public final class TransferInfoBuilder extends com.google.ag.bl<TransferInfo, TransferInfoBuilder> implements com.google.ag.dh {
    TransferInfoBuilder() {
        super(TransferInfo.DEFAULT_INSTANCE);
    }
}
