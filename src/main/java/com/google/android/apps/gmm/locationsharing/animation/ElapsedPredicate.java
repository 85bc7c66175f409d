/*
 * Tests whether a TimedAnimator has ended at one fixed time, so a whole list is checked against
 * the same now.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.common.base.Predicate;

final class ElapsedPredicate implements Predicate {
    private final long now;

    @Override
    public boolean apply(Object obj) {
        return ((TimedAnimator) obj).hasEnded(this.now);
    }

    ElapsedPredicate(long now) {
        this.now = now;
    }
}
