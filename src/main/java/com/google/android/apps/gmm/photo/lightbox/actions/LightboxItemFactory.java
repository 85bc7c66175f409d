/*
 * An injectable factory whose constructor checks that each of its five providers is non-null. A
 * null provider fails fast with a NullPointerException that names the argument's position. The
 * providers are checked but not kept in fields.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.app.Application;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LightboxItemFactory {
    @Inject
    public LightboxItemFactory(Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<EventLogger> eventLoggerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<StreetViewEntry> streetViewEntryProvider) {
        checkNotNull(analyticsLoggerProvider, 1);
        checkNotNull(eventLoggerProvider, 2);
        checkNotNull(imageLoaderProvider, 3);
        checkNotNull(applicationProvider, 4);
        checkNotNull(streetViewEntryProvider, 5);
    }

    /**
     * Returns reference unchanged when it is non-null. Otherwise it throws with the 1-based
     * argument index i in the message; for example, a null streetViewEntryProvider gives "Argument
     * index: 5".
     */
    private static <T> T checkNotNull(T reference, int i) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        }
        return reference;
    }
}
