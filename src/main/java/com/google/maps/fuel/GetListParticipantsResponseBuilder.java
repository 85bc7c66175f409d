/*
 * Package-private builder; reading GetListParticipantsResponse.DEFAULT_INSTANCE triggers that
 * class's static initializer, so the seed is set.
 */
package com.google.maps.fuel;

public final class GetListParticipantsResponseBuilder extends com.google.ag.bl<GetListParticipantsResponse, GetListParticipantsResponseBuilder> implements com.google.ag.dh {
    GetListParticipantsResponseBuilder() {
        super(GetListParticipantsResponse.DEFAULT_INSTANCE);
    }
}
