/*
 * Made by PanoramaRequest request 5; gives com.google.ag.bl PanoramaRequest.DEFAULT_INSTANCE to
 * start from.
 */
package com.google.au.proto.api;

public final class PanoramaRequestBuilder extends com.google.ag.bl<PanoramaRequest, PanoramaRequestBuilder> implements com.google.ag.dh {
    PanoramaRequestBuilder() {
        super(PanoramaRequest.DEFAULT_INSTANCE);
    }
}
