/*
 * Its package-private constructor gives PlaceRequestParameters.DEFAULT_INSTANCE to
 * com.google.ag.bl. PlaceRequestParameters.a creates one for each request 5.
 */
package com.google.au.proto.client;

public final class PlaceRequestParametersBuilder extends com.google.ag.bl<PlaceRequestParameters, PlaceRequestParametersBuilder> implements com.google.ag.dh {
    PlaceRequestParametersBuilder() {
        super(PlaceRequestParameters.DEFAULT_INSTANCE);
    }
}
