/*
 * Shared stateless predicate that is true for a TimedAnimator whose startTime is nonzero, meaning
 * it has been started.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.common.base.Predicate;

final class StartedPredicate implements Predicate {
    public static final Predicate INSTANCE = new StartedPredicate();

    private StartedPredicate() {
    }

    @Override
    public boolean apply(Object obj) {
        return ((TimedAnimator) obj).startTime != 0;
    }
}
