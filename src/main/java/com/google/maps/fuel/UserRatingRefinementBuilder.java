/*
 * Builder for UserRatingRefinement whose superclass receives the shared default instance.
 */
package com.google.maps.fuel;

public final class UserRatingRefinementBuilder extends com.google.ag.bl<UserRatingRefinement, UserRatingRefinementBuilder> implements com.google.ag.dh {
    UserRatingRefinementBuilder() {
        super(UserRatingRefinement.DEFAULT_INSTANCE);
    }
}
