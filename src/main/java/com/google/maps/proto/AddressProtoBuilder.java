/*
 * Starts its bl superclass from AddressProto.DEFAULT_INSTANCE, and AddressProto.a creates one for
 * request 5.
 */
package com.google.maps.proto;

public final class AddressProtoBuilder extends com.google.ag.bl<AddressProto, AddressProtoBuilder> implements com.google.ag.dh {
    AddressProtoBuilder() {
        super(AddressProto.DEFAULT_INSTANCE);
    }
}
