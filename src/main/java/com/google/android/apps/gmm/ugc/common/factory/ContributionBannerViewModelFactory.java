/*
 * Injectable holder for the two providers a ContributionBannerViewModel needs. The constructor
 * passes both through requireNonNull, so a null provider fails at construction.
 */
package com.google.android.apps.gmm.ugc.common.factory;

import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;

import javax.inject.Inject;

import javax.inject.Provider;

public final class ContributionBannerViewModelFactory {

  public final Provider<ResourceStore> placeCardsProvider;
  public final Provider<ContributionController> contributionsProvider;

  @Inject
  public ContributionBannerViewModelFactory(
      Provider<ResourceStore> placeCardsProvider,
      Provider<ContributionController> contributionsProvider) {
    this.placeCardsProvider = requireNonNull(placeCardsProvider, 1);
    this.contributionsProvider = requireNonNull(contributionsProvider, 2);
  }

  /**
   * Throws with the argument's 1-based index; 93 is only the initial capacity of the builder,
   * which grows if the message is longer.
   */
  public static <T> T requireNonNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(index)
          .toString());
    }
    return instance;
  }

}
