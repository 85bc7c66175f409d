/*
 * Hands AnchorProto's shared DEFAULT instance to the bl superclass constructor.
 */
package com.google.maps.model.label;

public final class AnchorProtoBuilder extends com.google.ag.bl<AnchorProto, AnchorProtoBuilder> implements com.google.ag.dh {
    AnchorProtoBuilder() {
        super(AnchorProto.DEFAULT);
    }
}
