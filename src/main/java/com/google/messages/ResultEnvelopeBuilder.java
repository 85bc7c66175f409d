/*
 * Builds ResultEnvelope messages, each starting from ResultEnvelope's shared default instance.
 */
package com.google.messages;

public final class ResultEnvelopeBuilder extends com.google.ag.bl<ResultEnvelope, ResultEnvelopeBuilder> implements com.google.ag.dh {
    ResultEnvelopeBuilder() {
        super(ResultEnvelope.DEFAULT_INSTANCE);
    }
}
