package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransferBuilder extends bl<Transfer, TransferBuilder> implements dh {
    /**
     * Constructor for TransferBuilder.
     * Initializes with the default instance of Transfer.
     */
    TransferBuilder() {
        super(Transfer.DEFAULT_INSTANCE);
    }
}
