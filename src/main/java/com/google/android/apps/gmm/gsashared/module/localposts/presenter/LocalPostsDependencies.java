/*
 * Bundles five injected providers for the local-posts presenters into public final fields and
 * checks each for null at construction. A null provider throws NullPointerException whose message
 * ends with its one-based argument index.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.app.Activity;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LocalPostsDependencies {
  public final Provider<Activity> activityProvider;
  public final Provider<LoggingDelegate> loggingProvider;
  public final Provider<CallActionHandler> placeProvider;
  public final Provider<LocalPostItemFactory> itemFactoryProvider;
  public final Provider<OfferExpiryStateFactory> offerFactoryProvider;

  @Inject
  public LocalPostsDependencies(
      Provider<Activity> activityProvider,
      Provider<LoggingDelegate> loggingProvider,
      Provider<CallActionHandler> placeProvider,
      Provider<LocalPostItemFactory> itemFactoryProvider,
      Provider<OfferExpiryStateFactory> offerFactoryProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.loggingProvider = checkNotNull(loggingProvider, 2);
    this.placeProvider = checkNotNull(placeProvider, 3);
    this.itemFactoryProvider = checkNotNull(itemFactoryProvider, 4);
    this.offerFactoryProvider = checkNotNull(offerFactoryProvider, 5);
  }

  /**
   * Public and static, so other classes can reuse the same check. It returns the reference
   * unchanged when non-null; a null item factory provider, for example, fails with index 4.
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
}
