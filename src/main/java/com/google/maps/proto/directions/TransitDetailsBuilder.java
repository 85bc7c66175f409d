/*
 * Package-private; its constructor hands TransitDetails.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.maps.proto.directions;

public final class TransitDetailsBuilder extends com.google.ag.bl<TransitDetails, TransitDetailsBuilder> implements com.google.ag.dh {
    TransitDetailsBuilder() {
        super(TransitDetails.DEFAULT_INSTANCE);
    }
}
