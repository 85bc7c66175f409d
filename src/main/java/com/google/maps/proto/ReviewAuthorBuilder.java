/*
 * Builder for ReviewAuthor, always constructed from ReviewAuthor.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class ReviewAuthorBuilder extends com.google.ag.bl<ReviewAuthor, ReviewAuthorBuilder> implements com.google.ag.dh {
    ReviewAuthorBuilder() {
        super(ReviewAuthor.DEFAULT_INSTANCE);
    }
}
