/*
 * Started from com.google.maps.routing2.Transfer.DEFAULT_INSTANCE rather than this package's
 * Transfer; its public constructor lets other packages create it.
 */
package com.google.maps.proto.routing;

public final class TransferBuilder extends com.google.ag.bl<com.google.maps.routing2.Transfer, TransferBuilder> implements com.google.ag.dh {
    public TransferBuilder() {
        super(com.google.maps.routing2.Transfer.DEFAULT_INSTANCE);
    }
}
