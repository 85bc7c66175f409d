/*
 * Subclass of bl seeded with CommutePayload.DEFAULT_INSTANCE; CommutePayload.a returns one for
 * request 5.
 */
package com.google.maps.gmm.proto2;

public final class CommutePayloadBuilder extends com.google.ag.bl<CommutePayload, CommutePayloadBuilder> implements com.google.ag.dh {
    CommutePayloadBuilder() {
        super(CommutePayload.DEFAULT_INSTANCE);
    }
}
