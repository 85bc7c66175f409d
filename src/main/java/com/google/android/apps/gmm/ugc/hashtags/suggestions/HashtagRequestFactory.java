/*
 * Injectable holder for the three providers a suggestion request needs, each rejected at
 * construction if null. Providers are kept rather than their values, so the presenter calls get on
 * each when it builds its request. The static checkNotNull is also used by the presenter, where it
 * reports indices for its own arguments.
 */
package com.google.android.apps.gmm.ugc.hashtags.suggestions;

import com.google.android.apps.gmm.shared.net.v2.rpc.client.PlaceRequestService;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import javax.inject.Inject;
import javax.inject.Provider;

/** Supplies the dependencies of a {@link HashtagRequest}. */
public final class HashtagRequestFactory {

  public final Provider<PlaceRequestService> networkClient;

  public final Provider<ExecutorProvider> scheduler;

  public final Provider<AnalyticsLogger> metrics;

  @Inject
  public HashtagRequestFactory(Provider<PlaceRequestService> networkClient,
      Provider<ExecutorProvider> scheduler,
      Provider<AnalyticsLogger> metrics) {

    // Index 1 to 3 in the NullPointerException message follows the constructor's parameter order.
    this.networkClient = checkNotNull(networkClient, 1);
    this.scheduler = checkNotNull(scheduler, 2);
    this.metrics = checkNotNull(metrics, 3);
  }

  /**
   * Returns the reference unchanged so the check can be used inside assignments and argument
   * lists.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
