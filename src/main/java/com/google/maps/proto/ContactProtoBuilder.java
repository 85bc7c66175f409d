package com.google.maps.proto;

/**
 * Builds ContactProto values, starting the bl base from the shared default.
 */
public final class ContactProtoBuilder extends com.google.ag.bl<ContactProto, ContactProtoBuilder> implements com.google.ag.dh {
    ContactProtoBuilder() {
        super(ContactProto.DEFAULT_INSTANCE);
    }
}
