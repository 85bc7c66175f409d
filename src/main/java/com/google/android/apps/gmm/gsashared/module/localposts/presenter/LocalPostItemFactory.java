/*
 * Builds LocalPostItem instances from injected providers plus per-call post data. The constructor
 * checks each provider for null. Each create call pulls a fresh value from every provider, checks
 * those values and the non-nullable arguments, and passes them all to the LocalPostItem
 * constructor. Only the share helper may be null; any other null throws NullPointerException with
 * the argument's index in its message.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.app.Activity;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;
import com.google.maps.fuel.LocalPost;
import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class LocalPostItemFactory {

  @Inject
  public LocalPostItemFactory(
      Provider<Lazy<Object>> dependencyProvider,
      Provider<Activity> activityProvider,
      Provider<LoggingDelegate> loggingDelegateProvider,
      Provider<CallActionHandler> placeCardHandlerProvider,
      Provider<HashtagFlags> hashtagFlagsProvider,
      Provider<OfferExpiryStateFactory> offerExpiryStateFactoryProvider) {
    this.dependencyProvider = checkNotNull(dependencyProvider, 1);
    this.activityProvider = checkNotNull(activityProvider, 2);
    this.loggingProvider = checkNotNull(loggingDelegateProvider, 3);
    this.placeProvider = checkNotNull(placeCardHandlerProvider, 4);
    this.hashtagsProvider = checkNotNull(hashtagFlagsProvider, 5);
    this.offerFactoryProvider = checkNotNull(offerExpiryStateFactoryProvider, 6);
  }

  private final Provider<Lazy<Object>> dependencyProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<LoggingDelegate> loggingProvider;
  private final Provider<CallActionHandler> placeProvider;
  private final Provider<HashtagFlags> hashtagsProvider;
  private final Provider<OfferExpiryStateFactory> offerFactoryProvider;

  public LocalPostItem create(
      LocalPost post,
      String accountName,
      @Nullable Lazy<RouteSharer> shareHelperProvider,
      int postPos,
      Place place) {
    // The numbers passed to checkNotNull are the indexes reported in the exception message, with
    // place reported as 12. The share helper and postPos are passed through unchecked.
    return new LocalPostItem(
        checkNotNull(dependencyProvider.get(), 1),
        checkNotNull(activityProvider.get(), 2),
        checkNotNull(loggingProvider.get(), 3),
        checkNotNull(placeProvider.get(), 4),
        checkNotNull(hashtagsProvider.get(), 5),
        checkNotNull(offerFactoryProvider.get(), 6),
        checkNotNull(post, 7),
        checkNotNull(accountName, 8),
        shareHelperProvider,
        postPos,
        checkNotNull(place, 12));
  }

  /**
   * Returns reference unchanged, or throws NullPointerException whose message ends with
   * argumentIndex; for example, a null logging delegate reports index 3.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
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
