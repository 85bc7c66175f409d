/*
 * Package-private builder seeded with GetListParticipantsRequest.DEFAULT_INSTANCE, which that
 * class's static initializer sets before this constructor reads it.
 */
package com.google.maps.fuel;

public final class GetListParticipantsRequestBuilder extends com.google.ag.bl<GetListParticipantsRequest, GetListParticipantsRequestBuilder> implements com.google.ag.dh {
    GetListParticipantsRequestBuilder() {
        super(GetListParticipantsRequest.DEFAULT_INSTANCE);
    }
}
