/*
 * Injectable factory for LoggedPhotoItem dependencies. It checks its six providers for null in
 * parameter order and throws on the first one that is missing.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.photo.gallery.ui.PageEventHandler;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoggedPhotoItemFactory {
    @Inject
    public LoggedPhotoItemFactory(Provider<Activity> activityProvider, Provider<StreetViewEntry> streetViewProvider, Provider<AnalyticsLogger> utilProvider, Provider<EventLogger> uiLoggerProvider, Provider<ImageLoader> clockProvider, Provider<PageEventHandler> galleryProvider) {
        // Because the checks run in order, when several providers are null only the lowest index
        // is reported.
        checkNotNull(activityProvider, 1);
        checkNotNull(streetViewProvider, 2);
        checkNotNull(utilProvider, 3);
        checkNotNull(uiLoggerProvider, 4);
        checkNotNull(clockProvider, 5);
        checkNotNull(galleryProvider, 6);
    }

    /**
     * Returns t when it is non-null; otherwise throws with i as the argument position, so a null
     * clockProvider reports 5.
     */
    private static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
}
