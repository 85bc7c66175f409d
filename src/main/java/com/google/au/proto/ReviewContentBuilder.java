/*
 * Builder for ReviewContent, seeded with ReviewContent.DEFAULT_INSTANCE; only code in this package
 * can create one.
 */
package com.google.au.proto;

public final class ReviewContentBuilder extends com.google.ag.bl<ReviewContent, ReviewContentBuilder> implements com.google.ag.dh {
    ReviewContentBuilder() {
        super(ReviewContent.DEFAULT_INSTANCE);
    }
}
