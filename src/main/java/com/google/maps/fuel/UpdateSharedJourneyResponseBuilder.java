/*
 * Builder for UpdateSharedJourneyResponse that starts from that class's shared default instance
 * and can only be created inside this package.
 */
package com.google.maps.fuel;

public final class UpdateSharedJourneyResponseBuilder extends com.google.ag.bl<UpdateSharedJourneyResponse, UpdateSharedJourneyResponseBuilder> implements com.google.ag.dh {
    UpdateSharedJourneyResponseBuilder() {
        super(UpdateSharedJourneyResponse.DEFAULT_INSTANCE);
    }
}
