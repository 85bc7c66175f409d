/*
 * Injected holder of seven providers, each null-checked once in the constructor and then exposed
 * as a public final field. Nothing here calls get on them, so the activity, services and executors
 * are resolved only when code reading a field asks its provider.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.place.review.common.ReviewEligibility;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReviewFactory {
    public final Provider<Activity> activity;
    public final Provider<AccountManager2> appState;
    public final Provider<Lazy<ReviewSubmitter>> reviewServiceProvider;
    public final Provider<ReviewEligibility> reviewDataProvider;
    public final Provider<ExecutorProvider> executor;
    public final Provider<EventLogger> ueLogger;
    public final Provider<ServerParameters> networkManager;

    /**
     * Parameter order differs from field order. The indices passed to checkNotNull follow the
     * parameter order, so a null networkManager reports index 6.
     */
    @Inject
    public ReviewFactory(Provider<Activity> activity, Provider<AccountManager2> appState, Provider<EventLogger> ueLogger, Provider<Lazy<ReviewSubmitter>> reviewServiceProvider, Provider<ExecutorProvider> executor, Provider<ServerParameters> networkManager, Provider<ReviewEligibility> reviewDataProvider) {
        this.activity = checkNotNull(activity, 1);
        this.appState = checkNotNull(appState, 2);
        this.ueLogger = checkNotNull(ueLogger, 3);
        this.reviewServiceProvider = checkNotNull(reviewServiceProvider, 4);
        this.executor = checkNotNull(executor, 5);
        this.networkManager = checkNotNull(networkManager, 6);
        this.reviewDataProvider = checkNotNull(reviewDataProvider, 7);
    }

    /**
     * Package-private and static, so other classes in this package can reuse it. It returns its
     * argument so that assignments can wrap the check.
     */
    static <T> T checkNotNull(T reference, int index) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
        }
        return reference;
    }
}
