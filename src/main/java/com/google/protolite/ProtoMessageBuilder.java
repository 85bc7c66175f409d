/*
 * Starts a ProtoMessage builder from ProtoMessage.DEFAULT_INSTANCE; it is constructed only inside
 * this package.
 */
package com.google.protolite;

public final class ProtoMessageBuilder extends com.google.ag.bl<ProtoMessage, ProtoMessageBuilder> implements com.google.ag.dh {
    ProtoMessageBuilder() {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }
}
