/*
 * Package-private builder whose only constructor hands
 * UgcTaskPlaceReminderRequest.DEFAULT_INSTANCE to its superclass bl.
 */
package com.google.maps.fuel;

public final class UgcTaskPlaceReminderRequestBuilder extends com.google.ag.bl<UgcTaskPlaceReminderRequest, UgcTaskPlaceReminderRequestBuilder> implements com.google.ag.dh {
    UgcTaskPlaceReminderRequestBuilder() {
        super(UgcTaskPlaceReminderRequest.DEFAULT_INSTANCE);
    }
}
