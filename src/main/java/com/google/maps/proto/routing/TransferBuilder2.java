/*
 * Paired with this package's Transfer, whose request 5 creates one through this package-private
 * constructor.
 */
package com.google.maps.proto.routing;

public final class TransferBuilder2 extends com.google.ag.bl<Transfer, TransferBuilder2> implements com.google.ag.dh {
    TransferBuilder2() {
        super(Transfer.DEFAULT_INSTANCE);
    }
}
