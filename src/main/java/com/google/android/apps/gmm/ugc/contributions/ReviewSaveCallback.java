/*
 * Handles save results for the contributions fragment. Cancelling closes the fragment. On success
 * the saved details are stored and applied, the views are updated, and any pending tab is
 * restored; after that a DelayedRefreshTask is posted to the UI thread so the cards refresh after
 * a delay.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.LocationDetails;
import com.google.maps.fuel.ContributionTabType;

/**
 * Callback for a save request. Shows the saved contribution and refreshes the cards after a
 * delay.
 */
final class ReviewSaveCallback
  implements com.google.android.apps.gmm.ugc.tasks.listener.api.SaveCallback {
 public final ContributionsFragment fragment;

 ReviewSaveCallback(ContributionsFragment fragment) {
  this.fragment = fragment;
 }

 @Override
 public final void onRequestError(RequestError requestError) {
  NetworkError networkError = requestError.errorCode;
 }

 @Override
 public final void onCancelled() {
  fragment.closeFragment();
 }

 @Override
 public final void onSaveSuccess(Object obj) {
  // The success payload is cast to LocationDetails, so a different type throws ClassCastException.
  LocationDetails locationDetails = (LocationDetails) obj;
  ContributionsFragment contributionsFragment = fragment;
  contributionsFragment.savedContribution = locationDetails;
  contributionsFragment.applyContribution(locationDetails, false);
  contributionsFragment.updateViews();
  // The tab is restored only after the views are updated, and only when a pending tab is set.
  ContributionTabType contributionTabType = contributionsFragment.pendingTab;
  if (contributionTabType != null) {
   contributionsFragment.tabStateManager.setTab(contributionTabType);
  }
  // The refresh is deferred by 1000L, so the saved contribution shows at once and the cards reload
  // afterwards.
  contributionsFragment.uiHandler.postDelayed(
    new DelayedRefreshTask(this),
    ThreadType.UI_THREAD,
    1000L);
 }
}
