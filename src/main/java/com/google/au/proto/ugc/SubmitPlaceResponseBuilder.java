/*
 * This is package-private and made by SubmitPlaceResponse's request 5, which seeds it with
 * DEFAULT_INSTANCE through the superclass constructor.
 */
package com.google.au.proto.ugc;

public final class SubmitPlaceResponseBuilder extends com.google.ag.bl<SubmitPlaceResponse, SubmitPlaceResponseBuilder> implements com.google.ag.dh {
    SubmitPlaceResponseBuilder() {
        super(SubmitPlaceResponse.DEFAULT_INSTANCE);
    }
}
