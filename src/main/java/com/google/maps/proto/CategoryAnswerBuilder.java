/*
 * Seeds com.google.ag.bl with CategoryAnswer.DEFAULT_INSTANCE, and CategoryAnswer's request 5
 * creates these.
 */
package com.google.maps.proto;

public final class CategoryAnswerBuilder extends com.google.ag.bl<CategoryAnswer, CategoryAnswerBuilder> implements com.google.ag.dh {
    CategoryAnswerBuilder() {
        super(CategoryAnswer.DEFAULT_INSTANCE);
    }
}
