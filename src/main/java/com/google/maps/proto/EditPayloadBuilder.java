/*
 * Builder for EditPayload, starting from EditPayload.DEFAULT_INSTANCE; EditPayload.a creates one
 * for request 5.
 */
package com.google.maps.proto;

public final class EditPayloadBuilder extends com.google.ag.bl<EditPayload, EditPayloadBuilder> implements com.google.ag.dh {
    EditPayloadBuilder() {
        super(EditPayload.DEFAULT_INSTANCE);
    }
}
