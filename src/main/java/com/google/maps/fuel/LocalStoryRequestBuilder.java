/*
 * Starts from LocalStoryRequest.DEFAULT_INSTANCE, and LocalStoryRequest.a builds one for request
 * 5.
 */
package com.google.maps.fuel;

public final class LocalStoryRequestBuilder extends com.google.ag.bl<LocalStoryRequest, LocalStoryRequestBuilder> implements com.google.ag.dh {
    LocalStoryRequestBuilder() {
        super(LocalStoryRequest.DEFAULT_INSTANCE);
    }
}
