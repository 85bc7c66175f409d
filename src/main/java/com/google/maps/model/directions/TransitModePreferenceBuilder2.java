/*
 * Starts from TransitModePreference.DEFAULT_INSTANCE and is created by case 4 of
 * TransitModePreference.a.
 */
package com.google.maps.model.directions;

public final class TransitModePreferenceBuilder2 extends com.google.ag.bl<TransitModePreference, TransitModePreferenceBuilder2> implements com.google.ag.dh {
    TransitModePreferenceBuilder2() {
        super(TransitModePreference.DEFAULT_INSTANCE);
    }
}
