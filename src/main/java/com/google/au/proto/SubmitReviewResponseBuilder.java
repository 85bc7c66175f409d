/*
 * Builds SubmitReviewResponse messages; the package-private constructor passes
 * SubmitReviewResponse.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto;

public final class SubmitReviewResponseBuilder extends com.google.ag.bl<SubmitReviewResponse, SubmitReviewResponseBuilder> implements com.google.ag.dh {
    SubmitReviewResponseBuilder() {
        super(SubmitReviewResponse.DEFAULT_INSTANCE);
    }
}
