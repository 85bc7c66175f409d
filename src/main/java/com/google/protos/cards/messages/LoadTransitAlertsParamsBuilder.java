/*
 * Builder whose package-private constructor starts it from LoadTransitAlertsParams' shared default
 * instance, so that class initializes first.
 */
package com.google.protos.cards.messages;

public final class LoadTransitAlertsParamsBuilder extends com.google.ag.bl<LoadTransitAlertsParams, LoadTransitAlertsParamsBuilder> implements com.google.ag.dh {
    LoadTransitAlertsParamsBuilder() {
        super(LoadTransitAlertsParams.DEFAULT_INSTANCE);
    }
}
