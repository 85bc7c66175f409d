/*
 * Creates SharePayloadBuilder, passing SharePayload's default instance to its superclass.
 */
package com.google.maps.fuel;

public final class SharePayloadBuilder extends com.google.ag.bl<SharePayload, SharePayloadBuilder> implements com.google.ag.dh {
    SharePayloadBuilder() {
        super(SharePayload.DEFAULT_INSTANCE);
    }
}
