package com.google.maps.model.directions;

/**
 * Starts from TravelPreference.DEFAULT_INSTANCE and is constructed by case 4 of
 * TravelPreference.a.
 */
public final class TravelPreferenceBuilder extends com.google.ag.bl<TravelPreference, TravelPreferenceBuilder> implements com.google.ag.dh {
    TravelPreferenceBuilder() {
        super(TravelPreference.DEFAULT_INSTANCE);
    }
}
