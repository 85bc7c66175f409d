/*
 * Builds a ReviewSubmitterFactory from four providers taken from the app component reached through
 * the owning injector. Each provider is created only if its component field is null, as a
 * ScopedProvider with a fixed index (0, 495, 17 and 496), and stored back on AppComponentImpl so
 * repeated calls and other users share it. The second and third are wrapped in dagger.internal.g_2
 * before being passed on, while the first and fourth are passed as they are.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.ugc.clientnotification.review.ReviewSubmitterFactory;

/**
 * T is cast from ReviewSubmitterFactory without a check; the injector holds this factory as
 * f.b.b_2<ReviewSubmitterFactory>, which matches.
 */
final class ReviewAtAPlaceProviderFactory<T> implements f.b.b_2<T> {
    private final ReviewAtAPlaceNotificationMembersInjector injector;
    private final int providerId = 0;

    @Override
    public final T a() {
        ReviewAtAPlaceNotificationMembersInjector membersInjector = injector;
        AppComponentImpl appComponent = membersInjector.component;
        f.b.b_2 applicationProvider = appComponent.applicationProvider;
        if (applicationProvider == null) {
            // Index 0 selects the application provider; it is stored on the component so every
            // later reader shares it.
            applicationProvider = new ScopedProvider<Application>(appComponent, 0);
            appComponent.applicationProvider = applicationProvider;
        }
        AppComponentImpl clientNotificationComponent = membersInjector.component;
        f.b.b_2 clientNotificationProvider = clientNotificationComponent.clientNotificationProvider2;
        if (clientNotificationProvider == null) {
            clientNotificationProvider = new ScopedProvider<>(clientNotificationComponent, 495);
            clientNotificationComponent.clientNotificationProvider2 = clientNotificationProvider;
        }
        if (clientNotificationProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 clientNotification = new dagger.internal.g_2<>(clientNotificationProvider);
        AppComponentImpl notificationComponent = membersInjector.component;
        f.b.b_2 notificationProvider = notificationComponent.notificationProvider;
        if (notificationProvider == null) {
            notificationProvider = new ScopedProvider<>(notificationComponent, 17);
            notificationComponent.notificationProvider = notificationProvider;
        }
        if (notificationProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 notification = new dagger.internal.g_2<>(notificationProvider);
        AppComponentImpl reviewComponent = membersInjector.component;
        f.b.b_2 reviewBProvider = reviewComponent.reviewBProvider;
        if (reviewBProvider == null) {
            reviewBProvider = new ScopedProvider<>(reviewComponent, 496);
            reviewComponent.reviewBProvider = reviewBProvider;
        }
        // Each call returns a new ReviewSubmitterFactory and new g_2 wrappers, while the providers
        // inside them are the shared cached ones.
        return (T) new ReviewSubmitterFactory(applicationProvider, clientNotification, notification, reviewBProvider);
    }

    ReviewAtAPlaceProviderFactory(ReviewAtAPlaceNotificationMembersInjector injector) {
        this.injector = injector;
    }
}
