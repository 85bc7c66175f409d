/*
 * Passes LocationHistorySettingsParams.DEFAULT_INSTANCE to the bl constructor, and only code in
 * this package can create one.
 */
package com.google.protos.cards.messages;

public final class LocationHistorySettingsParamsBuilder extends com.google.ag.bl<LocationHistorySettingsParams, LocationHistorySettingsParamsBuilder> implements com.google.ag.dh {
    LocationHistorySettingsParamsBuilder() {
        super(LocationHistorySettingsParams.DEFAULT_INSTANCE);
    }
}
