/*
 * Bundles the injected provider objects that a photo carousel needs, exposing them as public final
 * fields that callers read directly. Every constructor argument is null-checked, and a null one
 * throws NullPointerException with its 1-based parameter position. Unlike HeroImageFactory, it
 * builds nothing itself.
 */
package com.google.android.apps.gmm.place.heroimage.impl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.actions.ItemFactory;
import com.google.android.apps.gmm.place.actions2.PlaceActionsFactory;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.video.preview.api.PreviewState;
import com.google.android.libraries.curvular.DefaultBase;
import dagger.Lazy;

/** Generated holder of the providers needed to build a {@link PhotoHeroImageCarousel}. */
public final class HeroImageProviders {
  /**
   * Set once and never reassigned. Because they are public, any holder of this object can call a()
   * on a provider whenever it needs a value.
   */
  public final f.b.b_2<Activity> activityProvider;
  public final f.b.b_2<EventLogger> loggerProvider;
  public final f.b.b_2<ServerParameters> netProvider;
  public final f.b.b_2<PhotoCache> photoLoaderProvider;
  public final f.b.b_2<StreetViewEntry> streetViewProvider;
  public final f.b.b_2<ExecutorProvider> loggingProvider;
  public final f.b.b_2<DefaultBase> curvularProvider;
  public final f.b.b_2<Lazy<PreviewState>> videoProvider;
  public final f.b.b_2<PreferenceStore> prefsProvider;
  public final f.b.b_2<ImageLoader> displayUtilProvider;
  public final f.b.b_2<Clock> trackerProvider;
  public final f.b.b_2<ScrollTrackerFactory> viewModelProvider;
  public final f.b.b_2<PlaceActionsFactory> placeProvider;
  public final f.b.b_2<ItemFactory> itemFactoryProvider;

  /**
   * Parameter order decides each index in the error message. For example, a null
   * placeActionsFactoryProvider, the thirteenth parameter, throws with index 13.
   */
  @f.b.a_2
  public HeroImageProviders(
      f.b.b_2<Activity> activityProvider, f.b.b_2<EventLogger> loggerProvider,
      f.b.b_2<ServerParameters> netProvider, f.b.b_2<PhotoCache> photoLoaderProvider,
      f.b.b_2<StreetViewEntry> streetViewProvider,
      f.b.b_2<ExecutorProvider> loggingProvider,
      f.b.b_2<DefaultBase> curvularProvider,
      f.b.b_2<Lazy<PreviewState>> videoProvider,
      f.b.b_2<PreferenceStore> prefsProvider,
      f.b.b_2<ImageLoader> displayUtilProvider,
      f.b.b_2<Clock> trackerProvider,
      f.b.b_2<ScrollTrackerFactory> viewModelProvider,
      f.b.b_2<PlaceActionsFactory> placeActionsFactoryProvider,
      f.b.b_2<ItemFactory> itemFactoryProvider,
      f.b.b_2<Lazy<PreviewState>> previewProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.loggerProvider = checkNotNull(loggerProvider, 2);
    this.netProvider = checkNotNull(netProvider, 3);
    this.photoLoaderProvider = checkNotNull(photoLoaderProvider, 4);
    this.streetViewProvider = checkNotNull(streetViewProvider, 5);
    this.loggingProvider = checkNotNull(loggingProvider, 6);
    this.curvularProvider = checkNotNull(curvularProvider, 7);
    this.videoProvider = checkNotNull(videoProvider, 8);
    this.prefsProvider = checkNotNull(prefsProvider, 9);
    this.displayUtilProvider = checkNotNull(displayUtilProvider, 10);
    this.trackerProvider = checkNotNull(trackerProvider, 11);
    this.viewModelProvider = checkNotNull(viewModelProvider, 12);
    // Stored under a different name than its parameter: placeActionsFactoryProvider lands in
    // placeProvider.
    this.placeProvider = checkNotNull(placeActionsFactoryProvider, 13);
    this.itemFactoryProvider = checkNotNull(itemFactoryProvider, 14);
    checkNotNull(previewProvider, 15);
  }

  /**
   * Public and static, unlike the private copy in HeroImageFactory, but with the same message. It
   * returns its argument so a value can be checked and assigned in one expression.
   */
  public static <T> T checkNotNull(T o, int argIndex) {
    if (o == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argIndex)
              .toString());
    }
    return o;
  }
}
