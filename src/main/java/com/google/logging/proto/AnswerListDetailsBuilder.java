/*
 * Seeds bl with AnswerListDetails.DEFAULT_INSTANCE; AnswerListDetails returns a new one for
 * request 5.
 */
package com.google.logging.proto;

public final class AnswerListDetailsBuilder extends com.google.ag.bl<AnswerListDetails, AnswerListDetailsBuilder> implements com.google.ag.dh {
    AnswerListDetailsBuilder() {
        super(AnswerListDetails.DEFAULT_INSTANCE);
    }
}
