/*
 * Holds three wrapped dependencies, for PlaceQaContributionRpc, Executor and
 * PlaceQaPresenterFactory, and rejects a null for any of them when it is constructed.
 */
package com.google.android.apps.gmm.ugc.contributions.placeqa;

import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaContributionRpc;

import java.util.concurrent.Executor;

public final class ContributionsDataSourceFactory {

  public final f.b.b_2<PlaceQaContributionRpc> networkClient;
  public final f.b.b_2<Executor> executorProvider;
  public final f.b.b_2<PlaceQaPresenterFactory> factoryProvider;

  @f.b.a_2
  public ContributionsDataSourceFactory(
      f.b.b_2<PlaceQaContributionRpc> networkClient,
      f.b.b_2<Executor> executorProvider,
      f.b.b_2<PlaceQaPresenterFactory> factoryProvider) {
    this.networkClient = checkNotNull(networkClient, 1);
    this.executorProvider = checkNotNull(executorProvider, 2);
    this.factoryProvider = checkNotNull(factoryProvider, 3);
  }

  /**
   * Returns reference unchanged. A null reference throws NullPointerException whose message ends
   * with argumentIndex, the 1-based constructor position: networkClient 1, executorProvider 2,
   * factoryProvider 3.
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
