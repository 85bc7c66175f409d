/*
 * Two-step builder of the same shape as the restart-detection one: a(Object) records a
 * ReviewAtAPlaceNotificationUpdater, after which a() returns a new
 * ReviewAtAPlaceNotificationMembersInjector over the shared component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.clientnotification.review.ReviewAtAPlaceNotificationUpdater;
import com.google.android.apps.gmm.ugc.clientnotification.review.injection.ReviewAtAPlaceNotificationUpdaterFactory;

final class ReviewAtAPlaceNotificationBuilder extends ReviewAtAPlaceNotificationUpdaterFactory {
    private final AppComponentImpl component;
    private ReviewAtAPlaceNotificationUpdater updater;

    @Override
    public final dagger.a.b_2 a() {
        // The updater must be set first, otherwise IllegalStateException names
        // ReviewAtAPlaceNotificationUpdater; each successful call returns a fresh injector.
        if (updater == null) {
            String canonicalName = ReviewAtAPlaceNotificationUpdater.class.getCanonicalName();
            throw new IllegalStateException(String.valueOf(canonicalName).concat(" must be set"));
        }
        return new ReviewAtAPlaceNotificationMembersInjector(component);
    }

    @Override
    public final void a(Object obj) {
        ReviewAtAPlaceNotificationUpdater updater = (ReviewAtAPlaceNotificationUpdater) obj;
        // Null is rejected before assignment, so once an updater is set it can be replaced but
        // never cleared.
        if (updater == null) {
            throw new NullPointerException();
        }
        this.updater = updater;
    }

    ReviewAtAPlaceNotificationBuilder(AppComponentImpl component) {
        this.component = component;
    }
}
