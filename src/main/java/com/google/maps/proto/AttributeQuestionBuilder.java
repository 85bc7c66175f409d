package com.google.maps.proto;

/**
 * Builder for AttributeQuestion, started from its default instance.
 */
public final class AttributeQuestionBuilder extends com.google.ag.bl<AttributeQuestion, AttributeQuestionBuilder> implements com.google.ag.dh {
    AttributeQuestionBuilder() {
        super(AttributeQuestion.DEFAULT_INSTANCE);
    }
}
