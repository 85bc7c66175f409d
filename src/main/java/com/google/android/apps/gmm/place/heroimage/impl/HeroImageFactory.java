/*
 * Holds injected provider objects and builds a PlaceHeroImage on demand. create calls a() on each
 * held provider, null-checks the result and passes it, after the event code, to the PlaceHeroImage
 * constructor. Null checks happen in two places: on the providers at construction and on each
 * fetched value in every create call. Either failure throws NullPointerException with an argument
 * index in its message. The class keeps no state besides the providers, so each create call
 * fetches every argument again.
 */
package com.google.android.apps.gmm.place.heroimage.impl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.actions2.PlaceActionsFactory;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.video.preview.api.PreviewState;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.logging.EventCode;
import dagger.Lazy;

/** Generated constructor factory for {@link PlaceHeroImage}. */
public final class HeroImageFactory {
  private final f.b.b_2<Activity> activityProvider;
  private final f.b.b_2<EventLogger> loggerProvider;
  private final f.b.b_2<ServerParameters> netProvider;
  private final f.b.b_2<PhotoCache> photoLoaderProvider;
  private final f.b.b_2<StreetViewEntry> streetViewProvider;
  private final f.b.b_2<ExecutorProvider> loggingProvider;
  private final f.b.b_2<DefaultBase> curvularProvider;
  private final f.b.b_2<PreferenceStore> prefsProvider;
  private final f.b.b_2<Clock> trackerProvider;
  private final f.b.b_2<ScrollTrackerFactory> viewModelProvider;
  private final f.b.b_2<ImageLoader> displayUtilProvider;
  private final f.b.b_2<PlaceActionsFactory> placeProvider;
  private final f.b.b_2<Lazy<PreviewState>> videoProvider;

  /**
   * A null provider throws at construction with its 1-based position in this parameter list. For
   * example, a null netProvider reports index 3.
   */
  @f.b.a_2
  public HeroImageFactory(
      f.b.b_2<Activity> activityProvider, f.b.b_2<EventLogger> loggerProvider,
      f.b.b_2<ServerParameters> netProvider, f.b.b_2<PhotoCache> photoLoaderProvider,
      f.b.b_2<StreetViewEntry> streetViewProvider,
      f.b.b_2<ExecutorProvider> loggingProvider,
      f.b.b_2<DefaultBase> curvularProvider,
      f.b.b_2<Lazy<PreviewState>> previewProvider,
      f.b.b_2<PreferenceStore> prefsProvider,
      f.b.b_2<ImageLoader> displayUtilProvider,
      f.b.b_2<Clock> trackerProvider,
      f.b.b_2<ScrollTrackerFactory> viewModelProvider, f.b.b_2<PlaceActionsFactory> placeProvider,
      f.b.b_2<Lazy<PreviewState>> videoProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.loggerProvider = checkNotNull(loggerProvider, 2);
    this.netProvider = checkNotNull(netProvider, 3);
    this.photoLoaderProvider = checkNotNull(photoLoaderProvider, 4);
    this.streetViewProvider = checkNotNull(streetViewProvider, 5);
    this.loggingProvider = checkNotNull(loggingProvider, 6);
    this.curvularProvider = checkNotNull(curvularProvider, 7);
    checkNotNull(previewProvider, 8);
    this.prefsProvider = checkNotNull(prefsProvider, 9);
    this.displayUtilProvider = checkNotNull(displayUtilProvider, 10);
    this.trackerProvider = checkNotNull(trackerProvider, 11);
    this.viewModelProvider = checkNotNull(viewModelProvider, 12);
    this.placeProvider = checkNotNull(placeProvider, 13);
    this.videoProvider = checkNotNull(videoProvider, 14);
  }

  /**
   * eventCode may be null and is passed through without a check. Each other argument's index is
   * its position in the PlaceHeroImage call, counting eventCode as 1. So a null from
   * activityProvider reports 2, and a null from videoProvider, the ninth argument, reports 9.
   */
  public final PlaceHeroImage create(@f.a.a_2 EventCode eventCode) {
    return new PlaceHeroImage(
        eventCode,
        checkNotNull(activityProvider.a(), 2),
        checkNotNull(loggerProvider.a(), 3),
        checkNotNull(netProvider.a(), 4),
        checkNotNull(photoLoaderProvider.a(), 5),
        checkNotNull(streetViewProvider.a(), 6),
        checkNotNull(loggingProvider.a(), 7),
        checkNotNull(curvularProvider.a(), 8),
        checkNotNull(videoProvider.a(), 9),
        checkNotNull(prefsProvider.a(), 10),
        checkNotNull(displayUtilProvider.a(), 11),
        checkNotNull(trackerProvider.a(), 12),
        checkNotNull(viewModelProvider.a(), 13),
        checkNotNull(placeProvider.a(), 14));
  }

  /**
   * Returns its argument unchanged so checks can wrap assignments and call arguments inline. The
   * 93 passed to StringBuilder only presizes the buffer, and the message is built only on the
   * failure path.
   */
  private static <T> T checkNotNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return instance;
  }
}
