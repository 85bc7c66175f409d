/*
 * Builder for VisitedPlacesRequest, started from VisitedPlacesRequest.DEFAULT_INSTANCE by its
 * package-private constructor.
 */
package com.google.userplaces.proto;

public final class VisitedPlacesRequestBuilder extends com.google.ag.bl<VisitedPlacesRequest, VisitedPlacesRequestBuilder> implements com.google.ag.dh {
    VisitedPlacesRequestBuilder() {
        super(VisitedPlacesRequest.DEFAULT_INSTANCE);
    }
}
