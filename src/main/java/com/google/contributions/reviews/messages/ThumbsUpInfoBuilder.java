/*
 * Hands ThumbsUpInfo.DEFAULT_INSTANCE to the bl superclass; the constructor is package-private.
 */
package com.google.contributions.reviews.messages;

public final class ThumbsUpInfoBuilder extends com.google.ag.bl<ThumbsUpInfo, ThumbsUpInfoBuilder> implements com.google.ag.dh {
    ThumbsUpInfoBuilder() {
        super(ThumbsUpInfo.DEFAULT_INSTANCE);
    }
}
