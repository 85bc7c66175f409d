/*
 * Holds one injected Provider for each dependency that ContributionStatsModel needs, checking each
 * for null once at construction. The providers are public fields, so ContributionStatsFragment
 * calls get() on them directly and passes the results, each checked again, into the model
 * constructor. checkNotNull also serves the fragment's own argument checks.
 */
package com.google.android.apps.gmm.ugc.contributionstats;

import android.content.res.Resources;

import com.google.android.apps.gmm.badges.detail.BadgesSectionModelFactory;
import com.google.android.apps.gmm.ugc.common.factory.ContributionBannerViewModelFactory;
import com.google.android.apps.gmm.ugc.common.factory.FooterViewModelFactory;
import com.google.android.apps.gmm.ugc.common.factory.ReportViewModelFactory;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.util.help.HelpContext;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory to construct {@link ContributionStatsModel}.
 */
public final class ContributionStatsFactory {
  /**
   * All fields are final and non-null after construction; get() is not called here, so each
   * dependency is obtained only when the fragment builds its model.
   */
  public final Provider<Resources> resourcesProvider;
  public final Provider<ReportViewModelFactory> headerProvider;
  public final Provider<FooterViewModelFactory> footerProvider;
  public final Provider<ContributionBannerViewModelFactory> actionProvider;
  public final Provider<PerTypeStatsViewModelImplFactory> rowBindingsProvider;
  public final Provider<HelpContext> iconProvider;
  public final Provider<ContributionController> contributionsProvider;
  public final Provider<BadgesSectionModelFactory> badgeProvider;

  @Inject
  public ContributionStatsFactory(
      final Provider<Resources> resourcesProvider,
      final Provider<ReportViewModelFactory> headerProvider,
      final Provider<FooterViewModelFactory> footerProvider,
      final Provider<ContributionBannerViewModelFactory> actionProvider,
      final Provider<PerTypeStatsViewModelImplFactory> rowBindingsProvider,
      final Provider<HelpContext> iconProvider,
      final Provider<ContributionController> contributionsProvider,
      final Provider<BadgesSectionModelFactory> badgeProvider) {
    // Indices 1 to 8 follow the parameter order, so a null third argument reports index 3.
    this.resourcesProvider = checkNotNull(resourcesProvider, 1);
    this.headerProvider = checkNotNull(headerProvider, 2);
    this.footerProvider = checkNotNull(footerProvider, 3);
    this.actionProvider = checkNotNull(actionProvider, 4);
    this.rowBindingsProvider = checkNotNull(rowBindingsProvider, 5);
    this.iconProvider = checkNotNull(iconProvider, 6);
    this.contributionsProvider = checkNotNull(contributionsProvider, 7);
    this.badgeProvider = checkNotNull(badgeProvider, 8);
  }

  /**
   * Returns the reference unchanged so it can wrap an assignment inline; a null throws
   * NullPointerException whose message ends with the given index, for example "Argument index: 11"
   * for index 11.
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
