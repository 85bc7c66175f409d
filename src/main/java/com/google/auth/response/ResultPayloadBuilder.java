package com.google.auth.response;

/**
 * Builder for ResultPayload, seeded with ResultPayload.DEFAULT_INSTANCE through the
 * package-private constructor.
 */
public final class ResultPayloadBuilder extends com.google.ag.bl<ResultPayload, ResultPayloadBuilder> implements com.google.ag.dh {
    ResultPayloadBuilder() {
        super(ResultPayload.DEFAULT_INSTANCE);
    }
}
