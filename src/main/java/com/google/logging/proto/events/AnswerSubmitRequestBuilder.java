/*
 * Seeds bl with AnswerSubmitRequest.DEFAULT_INSTANCE; AnswerSubmitRequest.a() creates one for
 * request 5.
 */
package com.google.logging.proto.events;

public final class AnswerSubmitRequestBuilder extends com.google.ag.bl<AnswerSubmitRequest, AnswerSubmitRequestBuilder> implements com.google.ag.dh {
    AnswerSubmitRequestBuilder() {
        super(AnswerSubmitRequest.DEFAULT_INSTANCE);
    }
}
