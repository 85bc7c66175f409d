/*
 * Seeds bl with ComplexAnswerSubmitRequest.DEFAULT_INSTANCE; ComplexAnswerSubmitRequest.a()
 * creates one on request 5 through the package-private constructor.
 */
package com.google.logging.proto.events;

public final class ComplexAnswerSubmitRequestBuilder extends com.google.ag.bl<ComplexAnswerSubmitRequest, ComplexAnswerSubmitRequestBuilder> implements com.google.ag.dh {
    ComplexAnswerSubmitRequestBuilder() {
        super(ComplexAnswerSubmitRequest.DEFAULT_INSTANCE);
    }
}
