/*
 * Starts from PreferredMode.DEFAULT_INSTANCE, and its public constructor lets any package create
 * one.
 */
package com.google.maps.model.directions;

public final class TransitModePreferenceBuilder extends com.google.ag.bl<com.google.maps.proto.common.PreferredMode, TransitModePreferenceBuilder> implements com.google.ag.dh {
    public TransitModePreferenceBuilder() {
        super(com.google.maps.proto.common.PreferredMode.DEFAULT_INSTANCE);
    }
}
