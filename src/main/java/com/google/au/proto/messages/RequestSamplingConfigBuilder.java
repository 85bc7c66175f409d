/*
 * Builder for RequestSamplingConfig, constructed from the shared RequestSamplingConfig default
 * instance through the superclass.
 */
package com.google.au.proto.messages;

public final class RequestSamplingConfigBuilder extends com.google.ag.bl<RequestSamplingConfig, RequestSamplingConfigBuilder> implements com.google.ag.dh {
    RequestSamplingConfigBuilder() {
        super(RequestSamplingConfig.DEFAULT_INSTANCE);
    }
}
