/*
 * Builder created by OvenFreshRequest.a for request 5; it passes OvenFreshRequest.DEFAULT_INSTANCE
 * to bl.
 */
package com.google.au.proto.oven;

public final class OvenFreshRequestBuilder extends com.google.ag.bl<OvenFreshRequest, OvenFreshRequestBuilder> implements com.google.ag.dh {
    OvenFreshRequestBuilder() {
        super(OvenFreshRequest.DEFAULT_INSTANCE);
    }
}
