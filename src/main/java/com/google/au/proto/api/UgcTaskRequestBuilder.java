package com.google.au.proto.api;

/**
 * Builder for UgcTaskRequest that starts from that class's shared default instance.
 */
public final class UgcTaskRequestBuilder extends com.google.ag.bl<UgcTaskRequest, UgcTaskRequestBuilder> implements com.google.ag.dh {
    UgcTaskRequestBuilder() {
        super(UgcTaskRequest.DEFAULT_INSTANCE);
    }
}
