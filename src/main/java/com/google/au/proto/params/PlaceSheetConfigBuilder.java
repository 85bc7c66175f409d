/*
 * Builder made by PlaceSheetConfig's request 5; reading DEFAULT_INSTANCE first runs
 * PlaceSheetConfig's static initializer.
 */
package com.google.au.proto.params;

public final class PlaceSheetConfigBuilder extends com.google.ag.bl<PlaceSheetConfig, PlaceSheetConfigBuilder> implements com.google.ag.dh {
    PlaceSheetConfigBuilder() {
        super(PlaceSheetConfig.DEFAULT_INSTANCE);
    }
}
