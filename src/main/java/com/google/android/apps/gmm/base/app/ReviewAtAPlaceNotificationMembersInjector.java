/*
 * Fills the fields of a ReviewAtAPlaceNotificationUpdater from the shared AppComponentImpl.
 * a(Object) casts its argument, so it accepts only that updater type, and assigns application,
 * notification handler, map initializer, the review notification value, the submitter factory
 * value and the clock in that order.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.ugc.clientnotification.review.ReviewAtAPlaceNotificationUpdater;
import com.google.android.apps.gmm.ugc.clientnotification.review.ReviewSubmitterFactory;
import com.google.android.libraries.time.Clock;

final class ReviewAtAPlaceNotificationMembersInjector implements dagger.a.b_2 {
    /**
     * Read by ReviewAtAPlaceProviderFactory, which reaches the app component through this
     * injector.
     */
    public final AppComponentImpl component;
    /**
     * Submitter provider created on first use and kept per injector, so each new injector builds
     * its own; volatile makes the stored reference visible across threads.
     */
    private volatile f.b.b_2<ReviewSubmitterFactory> reviewProvider;

    @Override
    public final void a(Object obj) {
        ReviewAtAPlaceNotificationUpdater updater = (ReviewAtAPlaceNotificationUpdater) obj;
        Application application = component.parentComponent.getApplication();
        // A null application throws before any field of the updater is written.
        if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        updater.application = application;
        updater.notificationHandler = component.createReviewNotificationHandler();
        updater.mapInitializer = component.getMapInitializer();
        // The review notification provider, index 494, is cached on the shared component, unlike
        // the submitter provider below, which is cached on this injector.
        f.b.b_2 notificationProvider = component.reviewNotificationProvider;
        if (notificationProvider == null) {
            notificationProvider = new ScopedProvider<>(component, 494);
            component.reviewNotificationProvider = notificationProvider;
        }
        updater.reviewNotification = dagger.internal.a_2.a(notificationProvider);
        f.b.b_2 submitterProvider = reviewProvider;
        if (submitterProvider == null) {
            submitterProvider = new ReviewAtAPlaceProviderFactory<>(this);
            reviewProvider = submitterProvider;
        }
        updater.reviewSubmitterFactory = dagger.internal.a_2.a(submitterProvider);
        Clock clock = component.parentComponent.getClock();
        // A null clock throws after the earlier fields were already assigned, leaving the updater
        // partly filled.
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        updater.clock = clock;
    }

    ReviewAtAPlaceNotificationMembersInjector(AppComponentImpl component) {
        this.component = component;
    }
}
