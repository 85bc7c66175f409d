package com.google.maps.proto.entity;

/**
 * Each one hands PlaceSettings.DEFAULT_INSTANCE to bl, and only same-package code can create it.
 */
public final class PlaceSettingsBuilder extends com.google.ag.bl<PlaceSettings, PlaceSettingsBuilder> implements com.google.ag.dh {
    PlaceSettingsBuilder() {
        super(PlaceSettings.DEFAULT_INSTANCE);
    }
}
