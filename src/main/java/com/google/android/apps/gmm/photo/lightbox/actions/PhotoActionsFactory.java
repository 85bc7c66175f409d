/*
 * Holds ten javax.inject providers received by injection and exposes each as a public final field,
 * so code holding the factory can fetch dependencies through get. The constructor passes every
 * argument through checkNotNull in declaration order. Construction therefore fails at once with
 * the one-based index of the first null argument, rather than later when a provider is used. No
 * provider's get is called during construction, so nothing is created up front.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PhotoActionsFactory {
  public final Provider<Activity> activity;
  public final Provider<ServerParameters> networkClient;
  public final Provider<AnalyticsLogger> eventLogger;
  public final Provider<ExecutorProvider> prefs;
  public final Provider<EventLogger> userEventLogger;
  public final Provider<StreetViewEntry> streetViewManager;
  public final Provider<VideoLightboxFactory> mapsSettings;
  public final Provider<LightboxPresenterFactory> connectivityMonitor;
  public final Provider<DefaultBase> viewFactory;
  public final Provider<ImageLoader> uiHelper;
  @Inject
  public PhotoActionsFactory(Provider<Activity> activity, Provider<ServerParameters> networkClient,
      Provider<AnalyticsLogger> eventLogger, Provider<ExecutorProvider> prefs,
      Provider<EventLogger> userEventLogger, Provider<StreetViewEntry> streetViewManager,
      Provider<VideoLightboxFactory> mapsSettings,
      Provider<LightboxPresenterFactory> connectivityMonitor, Provider<DefaultBase> viewFactory,
          Provider<ImageLoader> uiHelper) {
      // Indexes run from 1 to 10 in the same order as the constructor's parameters, so the number
      // in an error message maps straight back to a parameter.
      this.activity = checkNotNull(activity,1);
      this.networkClient = checkNotNull(networkClient,2);
      this.eventLogger = checkNotNull(eventLogger,3);
      this.prefs = checkNotNull(prefs,4);
      this.userEventLogger = checkNotNull(userEventLogger,5);
      this.streetViewManager = checkNotNull(streetViewManager,6);
      this.mapsSettings = checkNotNull(mapsSettings,7);
      this.connectivityMonitor = checkNotNull(connectivityMonitor,8);
      this.viewFactory = checkNotNull(viewFactory,9);
      this.uiHelper = checkNotNull(uiHelper,10);
  }
  /**
   * Returns its argument unchanged, so the null check fits inside a field assignment. On null it
   * throws a NullPointerException whose message ends with pos; for example, a null uiHelper gives
   * Argument index: 10.
   */
  public static <T> T checkNotNull(T t, int pos) {
      if (t == null) {
          throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + pos);
      }
      return t;
  }
}
