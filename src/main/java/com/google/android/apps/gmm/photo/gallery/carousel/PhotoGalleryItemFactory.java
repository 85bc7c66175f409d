/*
 * Holds injected providers for every dependency a gallery item needs, rejecting any null provider
 * during construction. The providers are stored without calling get, so nothing they supply is
 * created here. Each field is public, so callers read the providers directly. checkNotNull tags
 * each failure with the argument's position, so a null provider can be traced to its constructor
 * argument.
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

/**
 * A factory which creates {@link PhotoGalleryItem} objects.
 */
public final class PhotoGalleryItemFactory {

  public final Provider<Activity> activityProvider;
  public final Provider<StreetViewEntry> streetViewManagerProvider;
  public final Provider<AnalyticsLogger> navigationControllerProvider;
  public final Provider<EventLogger> veTrackerProvider;
  public final Provider<ImageLoader> imageUrlFactoryProvider;
  public final Provider<PageEventHandler> clickHandlerProvider;

  @Inject
  public PhotoGalleryItemFactory(Provider<Activity> activity,
                          Provider<StreetViewEntry> streetViewManager,
                          Provider<AnalyticsLogger> navigationController,
                          Provider<EventLogger> veTracker,
                          Provider<ImageLoader> imageUrlFactory,
                          Provider<PageEventHandler> clickHandler) {
    // Indexes run 1 to 6 in constructor argument order, so a null imageUrlFactory provider fails
    // with "Argument index: 5".
    this.activityProvider = checkNotNull(activity, 1);
    this.streetViewManagerProvider = checkNotNull(streetViewManager, 2);
    this.navigationControllerProvider = checkNotNull(navigationController, 3);
    this.veTrackerProvider = checkNotNull(veTracker, 4);
    this.imageUrlFactoryProvider = checkNotNull(imageUrlFactory, 5);
    this.clickHandlerProvider = checkNotNull(clickHandler, 6);
  }

  /**
   * Returns its argument unchanged, so the check and the field assignment fit in one expression; a
   * null argument throws NullPointerException with param in the message.
   */
  static <T> T checkNotNull(T object, int param) {
    if (object == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                                         + param);
    }
    return object;
  }
}
