/*
 * Seeds its superclass with LocationReadResponse.DEFAULT_INSTANCE; LocationReadResponse.a creates
 * one when asked for code 5.
 */
package com.google.mobile.proto.api;

public final class LocationReadResponseBuilder extends com.google.ag.bl<LocationReadResponse, LocationReadResponseBuilder> implements com.google.ag.dh {
    LocationReadResponseBuilder() {
        super(LocationReadResponse.DEFAULT_INSTANCE);
    }
}
