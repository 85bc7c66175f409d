/*
 * Made by PhotoRequest request 5; starts com.google.ag.bl from PhotoRequest.DEFAULT_INSTANCE.
 */
package com.google.au.proto.api;

public final class PhotoRequestBuilder extends com.google.ag.bl<PhotoRequest, PhotoRequestBuilder> implements com.google.ag.dh {
    PhotoRequestBuilder() {
        super(PhotoRequest.DEFAULT_INSTANCE);
    }
}
