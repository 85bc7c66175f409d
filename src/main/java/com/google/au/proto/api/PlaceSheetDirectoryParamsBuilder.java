/*
 * Hands PlaceSheetDirectoryParams.DEFAULT_INSTANCE to the bl constructor; case 4 of
 * PlaceSheetDirectoryParams.a() creates these.
 */
package com.google.au.proto.api;

public final class PlaceSheetDirectoryParamsBuilder extends com.google.ag.bl<PlaceSheetDirectoryParams, PlaceSheetDirectoryParamsBuilder> implements com.google.ag.dh {
    PlaceSheetDirectoryParamsBuilder() {
        super(PlaceSheetDirectoryParams.DEFAULT_INSTANCE);
    }
}
