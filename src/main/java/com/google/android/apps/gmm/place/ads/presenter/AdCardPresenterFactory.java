/*
 * Creates AdCardPresenter instances from injected providers. The constructor null-checks and keeps
 * each provider, and create fetches a value from every provider on each call. Each value is
 * checked and passed, with the caller's showAds flag, to the presenter constructor. A null
 * provider or provided value throws NullPointerException naming the argument index. In create,
 * index 1 is the boolean, so provided values are numbered 2 to 7; for example, a null
 * SheetController reports 3.
 */
package com.google.android.apps.gmm.place.ads.presenter;

import android.app.Activity;

import com.google.android.apps.gmm.ads.badge.AdBadgeSpanner;
import com.google.android.apps.gmm.ads.whythisad.menu.AdBlockingPopupMenuFactory;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for {@link AdCardPresenter}
 */
public final class AdCardPresenterFactory {
  /**
   * Providers rather than instances, so each create call receives whatever each provider supplies
   * at that moment.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<SheetController> sheetControllerProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<ServerParameters> serverParametersProvider;
  private final Provider<AdBlockingPopupMenuFactory> popupMenuFactoryProvider;
  private final Provider<AdBadgeSpanner> badgeSpannerProvider;

  @Inject
  public AdCardPresenterFactory(
      Provider<EventBus> eventBusProvider, Provider<SheetController> sheetControllerProvider,
      Provider<Activity> activityProvider, Provider<ServerParameters> serverParametersProvider,
      Provider<AdBlockingPopupMenuFactory> popupMenuFactoryProvider,
      Provider<AdBadgeSpanner> badgeSpannerProvider) {
    this.eventBusProvider = checkNotNullArgument(eventBusProvider, 1);
    this.sheetControllerProvider = checkNotNullArgument(sheetControllerProvider, 2);
    this.activityProvider = checkNotNullArgument(activityProvider, 3);
    this.serverParametersProvider = checkNotNullArgument(serverParametersProvider, 4);
    this.popupMenuFactoryProvider = checkNotNullArgument(popupMenuFactoryProvider, 5);
    this.badgeSpannerProvider = checkNotNullArgument(badgeSpannerProvider, 6);
  }

  /** Creates {@link AdCardPresenter}. */
  public AdCardPresenter create(boolean shouldShowAds) {
    return new AdCardPresenter(
        shouldShowAds, checkNotNullArgument(eventBusProvider.get(), 2),
        checkNotNullArgument(sheetControllerProvider.get(), 3),
        checkNotNullArgument(activityProvider.get(), 4),
        checkNotNullArgument(serverParametersProvider.get(), 5),
        checkNotNullArgument(popupMenuFactoryProvider.get(), 6),
        checkNotNullArgument(badgeSpannerProvider.get(), 7));
  }

  /**
   * Returns arg unchanged so the check fits inline in assignments and argument lists; the
   * StringBuilder size is only a capacity hint.
   */
  private static <T> T checkNotNullArgument(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(index)
          .toString());
    }

    return arg;
  }
}
