/*
 * Holds the resources and badge view factory providers needed to build share content, rejecting
 * null providers at construction.
 */
package com.google.android.apps.gmm.badges.detail;

import android.content.res.Resources;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BadgeShareFactory {
  public final Provider<Resources> resourcesProvider;
  public final Provider<BadgeViewFactory> badgeFactoryProvider;

  @Inject
  public BadgeShareFactory(
      Provider<Resources> resourcesProvider,
      Provider<BadgeViewFactory> badgePresenterProvider) {
    this.resourcesProvider = checkNotNull(resourcesProvider, 1);
    this.badgeFactoryProvider = checkNotNull(badgePresenterProvider, 2);
  }

  /**
   * Throws NullPointerException with the 1-based argument index, or returns the reference
   * unchanged.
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
