/*
 * Passes AnswerPayload's shared default instance to the bl constructor; only this package can
 * construct one.
 */
package com.google.logging.proto;

public final class AnswerPayloadBuilder extends com.google.ag.bl<AnswerPayload, AnswerPayloadBuilder> implements com.google.ag.dh {
    AnswerPayloadBuilder() {
        super(AnswerPayload.DEFAULT_INSTANCE);
    }
}
