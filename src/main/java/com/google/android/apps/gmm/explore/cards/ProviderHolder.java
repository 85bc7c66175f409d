/*
 * Injected holder for a provider of Lazy ExploreListener values. It also has the package-wide null
 * check that ExploreSubintentsCarousel uses when it creates a MoreInfoItem.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.explore.api.ExploreListener;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the explore listener provider used to create more-info items.
 */
public final class ProviderHolder {

  public final Provider<Lazy<ExploreListener>> provider;

  @Inject
  public ProviderHolder(Provider<Lazy<ExploreListener>> provider) {
    this.provider = checkNotNull(provider, 1);
  }

  /**
   * Package-visible so other classes can reuse it. Returns t unchanged, or throws
   * NullPointerException with the argument index in its message.
   */
  static <T> T checkNotNull(T t, int i) {
    if (t == null) {
      StringBuilder sb = new StringBuilder(93);
      sb.append("@AutoFactory method argument is null but is not marked @Nullable. ");
      sb.append("Argument index: ");
      sb.append(i);
      throw new NullPointerException(sb.toString());
    }
    return t;
  }
}
