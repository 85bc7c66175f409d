/*
 * Injectable factory that holds the providers for building ContributionLinkItem pages, one per
 * constructor parameter. Each provider is null-checked in parameter order and kept in a public
 * final field, so a missing provider fails as soon as the factory is constructed. checkNotNull's
 * message names the argument's 1-based position.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.photo.gallery.ui.PageEventHandler;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ContributionLinkItemFactory {
    /**
     * Public, and non-null once the constructor returns.
     */
    public final Provider<Activity> activityProvider;
    public final Provider<StreetViewEntry> streetViewProvider;
    public final Provider<ContributionController> contributionsProvider;
    public final Provider<AnalyticsLogger> utilProvider;
    public final Provider<EventLogger> uiLoggerProvider;
    public final Provider<ImageLoader> clockProvider;
    public final Provider<PageEventHandler> galleryProvider;

    @Inject
    public ContributionLinkItemFactory(Provider<Activity> activityProvider, Provider<StreetViewEntry> streetViewProvider, Provider<ContributionController> contributionsProvider, Provider<AnalyticsLogger> utilProvider, Provider<EventLogger> uiLoggerProvider, Provider<ImageLoader> clockProvider, Provider<PageEventHandler> galleryProvider) {
        // The indices follow parameter order, so with several null providers the lowest index is
        // the one reported.
        this.activityProvider = checkNotNull(activityProvider, 1);
        this.streetViewProvider = checkNotNull(streetViewProvider, 2);
        this.contributionsProvider = checkNotNull(contributionsProvider, 3);
        this.utilProvider = checkNotNull(utilProvider, 4);
        this.uiLoggerProvider = checkNotNull(uiLoggerProvider, 5);
        this.clockProvider = checkNotNull(clockProvider, 6);
        this.galleryProvider = checkNotNull(galleryProvider, 7);
    }

    /**
     * Returns instance unchanged so a check fits inside an assignment. On null it throws with
     * argumentIndex in the message; for example, a null contributionsProvider reports 3. The 93 is
     * only the builder's starting capacity.
     */
    static <T> T checkNotNull(T instance, int argumentIndex) {
        if (instance == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        }
        return instance;
    }
}
