/*
 * Builder for UserOfferingReview that starts from the shared default instance.
 */
package com.google.maps.fuel;

public final class UserOfferingReviewBuilder extends com.google.ag.bl<UserOfferingReview, UserOfferingReviewBuilder> implements com.google.ag.dh {
    UserOfferingReviewBuilder() {
        super(UserOfferingReview.DEFAULT_INSTANCE);
    }
}
