/*
 * Hands AnswerOption.DEFAULT_INSTANCE to bl; AnswerOption's request 5 yields a new one.
 */
package com.google.logging.proto;

public final class AnswerOptionBuilder extends com.google.ag.bl<AnswerOption, AnswerOptionBuilder> implements com.google.ag.dh {
    AnswerOptionBuilder() {
        super(AnswerOption.DEFAULT_INSTANCE);
    }
}
