/*
 * Hands SignageProto.DEFAULT_INSTANCE to the com.google.ag.bl superclass when constructed.
 */
package com.google.maps.routing2;

public final class SignageProtoBuilder extends com.google.ag.bl<SignageProto, SignageProtoBuilder> implements com.google.ag.dh {
    SignageProtoBuilder() {
        super(SignageProto.DEFAULT_INSTANCE);
    }
}
