/*
 * Constructs a bl typed to TransitDetailsProto, passing TransitDetailsProto.DEFAULT_INSTANCE to
 * the superclass; only code in this package can call it.
 */
package com.google.maps.routing2;

public final class TransitDetailsProtoBuilder extends com.google.ag.bl<TransitDetailsProto, TransitDetailsProtoBuilder> implements com.google.ag.dh {
    TransitDetailsProtoBuilder() {
        super(TransitDetailsProto.DEFAULT_INSTANCE);
    }
}
