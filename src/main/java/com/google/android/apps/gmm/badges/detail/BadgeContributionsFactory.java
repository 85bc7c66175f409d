/*
 * Holds four injected providers for the contributions flow and rejects any null provider at
 * construction time. The providers are public and unwrapped, so callers pull fresh values from
 * them directly.
 */
package com.google.android.apps.gmm.badges.detail;

import android.content.res.Resources;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BadgeContributionsFactory {
  public final Provider<ContributionController> contributionsProvider;
  public final Provider<BaseFragmentActivity> fragmentProvider;
  public final Provider<FragmentStack> dialogProvider;
  public final Provider<Resources> resourcesProvider;

  @Inject
  public BadgeContributionsFactory(
      Provider<ContributionController> contributionsProvider,
      Provider<BaseFragmentActivity> fragmentProvider,
      Provider<FragmentStack> dialogProvider,
      Provider<Resources> resourcesProvider) {
    this.contributionsProvider = checkNotNull(contributionsProvider, 1);
    this.fragmentProvider = checkNotNull(fragmentProvider, 2);
    this.dialogProvider = checkNotNull(dialogProvider, 3);
    this.resourcesProvider = checkNotNull(resourcesProvider, 4);
  }

  /**
   * Returns the reference unchanged, or throws NullPointerException whose message names the
   * 1-based argument index, so a failure shows which dependency was missing.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
