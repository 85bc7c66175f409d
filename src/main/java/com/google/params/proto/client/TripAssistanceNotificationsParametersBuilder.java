/*
 * Builder seeded with TripAssistanceNotificationsParameters.DEFAULT_INSTANCE; its package-private
 * constructor lets only same-package code, such as the message's a(), create one.
 */
package com.google.params.proto.client;

public final class TripAssistanceNotificationsParametersBuilder extends com.google.ag.bl<TripAssistanceNotificationsParameters, TripAssistanceNotificationsParametersBuilder> implements com.google.ag.dh {
    TripAssistanceNotificationsParametersBuilder() {
        super(TripAssistanceNotificationsParameters.DEFAULT_INSTANCE);
    }
}
