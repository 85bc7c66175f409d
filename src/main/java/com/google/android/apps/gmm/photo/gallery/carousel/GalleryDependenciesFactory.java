/*
 * Holds eight injected providers for gallery dependencies: activity, Street View entry, analytics
 * logger, event logger, image loader, time formatter, server parameters and page event handler.
 * Each provider is checked for null at construction, so a missing binding fails immediately with
 * its position. The fields are public, so callers pull values from the providers when they need
 * them.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.photo.gallery.ui.PageEventHandler;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.video.format.TimeFormatter;
import javax.inject.Inject;
import javax.inject.Provider;

public final class GalleryDependenciesFactory {

  public final Provider<Activity> activityProvider;
  public final Provider<StreetViewEntry> streetViewProvider;
  public final Provider<AnalyticsLogger> mapDataProvider;
  public final Provider<EventLogger> visualElementLogger;
  public final Provider<ImageLoader> logProvider;
  public final Provider<TimeFormatter> videoProvider;
  public final Provider<ServerParameters> networkProvider;
  public final Provider<PageEventHandler> galleryProvider;

  @Inject
  public GalleryDependenciesFactory(
      Provider<Activity> activityProvider,
      Provider<StreetViewEntry> streetViewProvider,
      Provider<AnalyticsLogger> mapDataProvider,
      Provider<EventLogger> visualElementLogger,
      Provider<ImageLoader> logProvider,
      Provider<TimeFormatter> videoProvider,
      Provider<ServerParameters> networkProvider,
      Provider<PageEventHandler> galleryProvider) {
    // Indices 1 to 8 follow the parameter order, so the exception message identifies which
    // argument was null.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.streetViewProvider = checkNotNull(streetViewProvider, 2);
    this.mapDataProvider = checkNotNull(mapDataProvider, 3);
    this.visualElementLogger = checkNotNull(visualElementLogger, 4);
    this.logProvider = checkNotNull(logProvider, 5);
    this.videoProvider = checkNotNull(videoProvider, 6);
    this.networkProvider = checkNotNull(networkProvider, 7);
    this.galleryProvider = checkNotNull(galleryProvider, 8);
  }

  /**
   * Returns reference unchanged for inline use. A null throws NullPointerException naming the
   * index; for example, a null networkProvider gives "Argument index: 7".
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
