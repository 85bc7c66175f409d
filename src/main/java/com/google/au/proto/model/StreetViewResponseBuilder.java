/*
 * Seeds the superclass with StreetViewResponse.DEFAULT_INSTANCE; request 5 of StreetViewResponse
 * creates these.
 */
package com.google.au.proto.model;

public final class StreetViewResponseBuilder extends com.google.ag.bl<StreetViewResponse, StreetViewResponseBuilder> implements com.google.ag.dh {
    StreetViewResponseBuilder() {
        super(StreetViewResponse.DEFAULT_INSTANCE);
    }
}
