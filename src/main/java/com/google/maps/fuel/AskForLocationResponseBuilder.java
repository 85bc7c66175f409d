/*
 * Builder for AskForLocationResponse; its package-private constructor seeds the base bl with the
 * shared default instance.
 */
package com.google.maps.fuel;

public final class AskForLocationResponseBuilder extends com.google.ag.bl<AskForLocationResponse, AskForLocationResponseBuilder> implements com.google.ag.dh {
    AskForLocationResponseBuilder() {
        super(AskForLocationResponse.DEFAULT_INSTANCE);
    }
}
