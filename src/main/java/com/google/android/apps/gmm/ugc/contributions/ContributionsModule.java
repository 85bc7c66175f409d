/*
 * Collects six injected providers for the contributions card's dependencies and rejects nulls at
 * construction. Each argument is checked in parameter order with its own position, 1 to 6, so the
 * exception message names the first null parameter and construction stops there.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.support.v4.app.FragmentActivity;

import com.google.android.apps.gmm.badges.detail.BadgesSectionModelFactory;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.ugc.common.factory.LocalGuideOptInViewModelFactory;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;

import javax.inject.Inject;
import javax.inject.Provider;

/** Holds the injected providers; null arguments are rejected. */
public final class ContributionsModule {

 public final Provider<FragmentActivity> contextProvider;

 public final Provider<ContributionController> contributionsProvider;

 public final Provider<AccountManager2> loginProvider;

 public final Provider<ContributionsEventsFactory> stateProvider;

 public final Provider<LocalGuideOptInViewModelFactory> statsProvider;

 public final Provider<BadgesSectionModelFactory> badgeProvider;

 @Inject
 public ContributionsModule(
   Provider<FragmentActivity> contextProvider,
   Provider<ContributionController> contributionsProvider,
   Provider<AccountManager2> loginProvider,
   Provider<ContributionsEventsFactory> stateProvider,
   Provider<LocalGuideOptInViewModelFactory> statsProvider,
   Provider<BadgesSectionModelFactory> badgeProvider) {
  // Each field is assigned only after its check passes, so a failed check leaves no partly valid
  // instance behind.
  this.contextProvider = checkNotNull(contextProvider, 1);
  this.contributionsProvider = checkNotNull(contributionsProvider, 2);
  this.loginProvider = checkNotNull(loginProvider, 3);
  this.stateProvider = checkNotNull(stateProvider, 4);
  this.statsProvider = checkNotNull(statsProvider, 5);
  this.badgeProvider = checkNotNull(badgeProvider, 6);
 }

 /**
  * Same contract as the factory's copy: returns the value unchanged or throws NullPointerException
  * carrying the given argument index.
  */
 static <T> T checkNotNull(T value, int index) {
  if (value == null) {
   StringBuilder message = new StringBuilder(93);
   message.append(
     "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
   message.append(index);
   throw new NullPointerException(message.toString());
  }
  return value;
 }
}
