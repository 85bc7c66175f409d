/*
 * Builder for ProfileActivityProto, constructed from that message's default instance via the bl
 * base.
 */
package com.google.ah.messages;

public final class ProfileActivityProtoBuilder extends com.google.ag.bl<ProfileActivityProto, ProfileActivityProtoBuilder> implements com.google.ag.dh {
    ProfileActivityProtoBuilder() {
        super(ProfileActivityProto.DEFAULT_INSTANCE);
    }
}
