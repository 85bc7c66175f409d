/*
 * Starts the com.google.ag.bl base from PlaceNotificationParameters.DEFAULT_INSTANCE; only code in
 * this package can construct it, as PlaceNotificationParameters' request 5 does.
 */
package com.google.mobilemaps.proto.api;

public final class PlaceNotificationParametersBuilder extends com.google.ag.bl<PlaceNotificationParameters, PlaceNotificationParametersBuilder> implements com.google.ag.dh {
    PlaceNotificationParametersBuilder() {
        super(PlaceNotificationParameters.DEFAULT_INSTANCE);
    }
}
