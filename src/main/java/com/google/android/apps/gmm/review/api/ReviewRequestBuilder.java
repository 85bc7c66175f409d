/*
 * Builds a ReviewRequest from a ReviewContent and a ReviewOptions through chained setters, and
 * getRequest packs them into a ReviewRequestValue. Each setter throws NullPointerException on null
 * at once, so a built request never holds a null field. getRequest must run only after both
 * setters have been called.
 */
package com.google.android.apps.gmm.review.api;

public final class ReviewRequestBuilder extends ReviewRequestBuilder2 {
    private ReviewContent review;
    private ReviewOptions submitOptions;

    @Override
    public ReviewRequestBuilder2 setReview(ReviewContent review) {
        if (review == null) {
            throw new NullPointerException("Null review");
        }
        this.review = review;
        return this;
    }

    @Override
    public ReviewRequestBuilder2 setSubmitOptions(ReviewOptions submitOptions) {
        if (submitOptions == null) {
            throw new NullPointerException("Null submitOptions");
        }
        this.submitOptions = submitOptions;
        return this;
    }

    @Override
    ReviewRequest getRequest() {
        // Missing names are appended with a leading space so that one exception lists all of them;
        // with neither field set, the message ends in " review submitOptions".
        String missing = "";
        if (review == null) {
            missing += " review";
        }
        if (submitOptions == null) {
            missing += " submitOptions";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new ReviewRequestValue(
                review,
                submitOptions);
    }

}
