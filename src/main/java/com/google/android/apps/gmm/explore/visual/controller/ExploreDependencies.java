/*
 * Bundles a PhotoManager, an AccountManager2 and a Clock from its injected constructor into public
 * final fields, which are set once.
 */
package com.google.android.apps.gmm.explore.visual.controller;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.libraries.clock.Clock;

import javax.inject.Inject;

/**
 * Holds dependencies of the Visual Explore UI.
 */
public final class ExploreDependencies {
  public final PhotoManager photos;
  /**
   * AccountManager2 is the type whose isLoggedIn() decides in PhotoTabProvider whether the
   * YOUR_PHOTOS tab is added.
   */
  public final AccountManager2 loginState;
  public final Clock clock;

  @Inject
  public ExploreDependencies(
      PhotoManager photos,
      AccountManager2 loginState,
      Clock clock) {
    this.photos = photos;
    this.loginState = loginState;
    this.clock = clock;
  }
}
