/*
 * Seeds the base class with UserReview's default instance when constructed.
 */
package com.google.maps.proto;

public final class UserReviewBuilder extends com.google.ag.bl<UserReview, UserReviewBuilder> implements com.google.ag.dh {
    UserReviewBuilder() {
        super(UserReview.DEFAULT_INSTANCE);
    }
}
