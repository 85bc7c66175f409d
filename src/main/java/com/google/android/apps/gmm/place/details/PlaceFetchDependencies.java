/*
 * Holds injected Providers for the five services a PlaceFetchRequest needs, so PlaceFetcher can
 * take instances from them for each request. Each provider is null-checked on construction.
 * PlaceFetcher reuses checkNotNullArgument to check the arguments it passes.
 */
package com.google.android.apps.gmm.place.details;

import com.google.android.apps.gmm.offline.fetch.api.OfflineRequestSender;
import com.google.android.apps.gmm.shared.device.PreferenceStore;
import com.google.android.apps.gmm.shared.net.v2.rpc.RequestSender;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.time.Clock;
import javax.inject.Inject;
import javax.inject.Provider;

public final class PlaceFetchDependencies {

  public final Provider<PreferenceStore> networkState;
  public final Provider<RequestSender> requestQueue;
  public final Provider<OfflineRequestSender> offlineStore;
  public final Provider<Clock> clock;
  public final Provider<ExecutorProvider> scheduler;

  @Inject
  public PlaceFetchDependencies(
      Provider<PreferenceStore> networkState,
      Provider<RequestSender> requestQueue,
      Provider<OfflineRequestSender> offlineStore,
      Provider<Clock> clock,
      Provider<ExecutorProvider> scheduler) {
    // Indices 1 to 5 follow the parameter order and appear in the exception message.
    this.networkState = checkNotNullArgument((Provider<PreferenceStore>) networkState, 1);
    this.requestQueue = checkNotNullArgument((Provider<RequestSender>) requestQueue, 2);
    this.offlineStore = checkNotNullArgument(
        (Provider<OfflineRequestSender>) offlineStore, 3);
    this.clock = checkNotNullArgument((Provider<Clock>) clock, 4);
    this.scheduler = checkNotNullArgument((Provider<ExecutorProvider>) scheduler, 5);
  }

  /**
   * Returns its argument unchanged so checks can be written inline; on null it throws
   * NullPointerException naming the index, e.g. index 3 for offlineStore.
   */
  static <T> T checkNotNullArgument(T argument, int i) {
    if (argument == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument")
              .append(" index: ")
              .append(i)
              .toString());
    }
    return argument;
  }
}
