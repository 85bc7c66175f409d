/*
 * Its package-private constructor passes PlaceListsParameters.DEFAULT_INSTANCE to the
 * com.google.ag.bl superclass; PlaceListsParameters' case 4 creates it.
 */
package com.google.client.proto.params;

public final class PlaceListsParametersBuilder extends com.google.ag.bl<PlaceListsParameters, PlaceListsParametersBuilder> implements com.google.ag.dh {
    PlaceListsParametersBuilder() {
        super(PlaceListsParameters.DEFAULT_INSTANCE);
    }
}
