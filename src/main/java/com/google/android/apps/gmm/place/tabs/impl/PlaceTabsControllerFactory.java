/*
 * Injectable holder for providers of the activity, view factory, event logger, bottom sheet and
 * slider logger, types that PlaceTabsController's constructor also takes. The constructor checks
 * each provider with checkNotNull, numbered 1 to 5 in parameter order, and stores it in a public
 * final field. Construction fails at the first null provider.
 */
package com.google.android.apps.gmm.place.tabs.impl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.camera.PlaceSliderLogger;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PlaceTabsControllerFactory {
  @Inject public PlaceTabsControllerFactory(
      Provider<Activity> activityProvider,
      Provider<DefaultBase> viewFactoryProvider,
      Provider<EventLogger> eventRecorderProvider,
      Provider<PlacePresenter> bottomSheetProvider,
      Provider<PlaceSliderLogger> tabBarProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 2);
    this.eventRecorderProvider = checkNotNull(eventRecorderProvider, 3);
    this.bottomSheetProvider = checkNotNull(bottomSheetProvider, 4);
    this.tabBarProvider = checkNotNull(tabBarProvider, 5);
  }

  /**
   * Returns reference unchanged, or throws NullPointerException naming its index. Example: a null
   * bottomSheetProvider fails with a message ending in "Argument index: 4". The 93 only sizes the
   * builder's initial buffer.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return reference;
  }

  public final Provider<Activity> activityProvider;
  public final Provider<DefaultBase> viewFactoryProvider;
  public final Provider<EventLogger> eventRecorderProvider;
  public final Provider<PlacePresenter> bottomSheetProvider;
  public final Provider<PlaceSliderLogger> tabBarProvider;
}
