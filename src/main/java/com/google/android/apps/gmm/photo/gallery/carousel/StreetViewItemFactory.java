/*
 * Injectable factory holding the eight providers that StreetViewPhotoItem pages are built from,
 * including the server parameters and the gallery loader used for their preview. Each provider is
 * null-checked in parameter order and kept in a public final field. A null provider throws a
 * NullPointerException naming its 1-based position.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.photo.gallery.ui.PageEventHandler;
import com.google.android.apps.gmm.photo.preview.GalleryLoader;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StreetViewItemFactory {
    public final Provider<Activity> activityProvider;
    public final Provider<StreetViewEntry> streetViewProvider;
    public final Provider<AnalyticsLogger> utilProvider;
    public final Provider<EventLogger> uiLoggerProvider;
    public final Provider<ServerParameters> netConfigProvider;
    public final Provider<ImageLoader> clockProvider;
    public final Provider<PageEventHandler> galleryProvider;
    /**
     * Supplies the GalleryLoader whose own providers StreetViewPhotoItem reads to build its
     * StreetViewPreview.
     */
    public final Provider<GalleryLoader> photoSetProvider;

    @Inject
    public StreetViewItemFactory(Provider<Activity> activityProvider, Provider<StreetViewEntry> streetViewProvider, Provider<AnalyticsLogger> utilProvider, Provider<EventLogger> uiLoggerProvider, Provider<ServerParameters> netConfigProvider, Provider<ImageLoader> clockProvider, Provider<PageEventHandler> galleryProvider, Provider<GalleryLoader> photoSetProvider) {
        // Indices 1 to 8 follow the parameter order, so an error message maps straight back to a
        // parameter; for example, 5 is netConfigProvider.
        this.activityProvider = checkNotNull(activityProvider, 1);
        this.streetViewProvider = checkNotNull(streetViewProvider, 2);
        this.utilProvider = checkNotNull(utilProvider, 3);
        this.uiLoggerProvider = checkNotNull(uiLoggerProvider, 4);
        this.netConfigProvider = checkNotNull(netConfigProvider, 5);
        this.clockProvider = checkNotNull(clockProvider, 6);
        this.galleryProvider = checkNotNull(galleryProvider, 7);
        this.photoSetProvider = checkNotNull(photoSetProvider, 8);
    }

    /**
     * Generic so the checked value keeps its type and can be assigned directly to the field.
     */
    static <T> T checkNotNull(T instance, int argumentIndex) {
        if (instance == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        }
        return instance;
    }
}
