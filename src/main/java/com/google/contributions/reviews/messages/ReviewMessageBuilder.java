/*
 * Hands ReviewMessage.DEFAULT_INSTANCE to the bl superclass; the constructor is package-private.
 */
package com.google.contributions.reviews.messages;

public final class ReviewMessageBuilder extends com.google.ag.bl<ReviewMessage, ReviewMessageBuilder> implements com.google.ag.dh {
    ReviewMessageBuilder() {
        super(ReviewMessage.DEFAULT_INSTANCE);
    }
}
