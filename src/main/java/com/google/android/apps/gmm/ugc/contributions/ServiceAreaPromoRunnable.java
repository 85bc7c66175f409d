/*
 * Passes the tab model's pending favorite to the photo provider's entry listener with the
 * non-prefetch entry point; this is the service-area promo card's action.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.ugc.contributions.api.ContributionsTabEntryPoint;
import com.google.android.apps.gmm.ugc.contributions.api.TabEntryListener;

/** Opens the service area promo after user clicks on card link. */
final class ServiceAreaPromoRunnable implements Runnable {

  private final ContributionsViewModel contributionsTab;

  @Override
  public void run() {
    TabEntryListener listener = contributionsTab.ugcPhotoProvider.get();
    String pendingFavorite = contributionsTab.pendingFavorite;
    // The favorite is read when the card is tapped, not when it was built, so it may have been
    // cleared since; null throws.
    if (pendingFavorite == null) {
      throw new NullPointerException();
    }
    listener.onEntryPointSelected(
        pendingFavorite,
        ContributionsTabEntryPoint.CONTRIBUTIONS_TAB_ENTRY_POINT_NONPREFETCH);
  }

  ServiceAreaPromoRunnable(ContributionsViewModel contributionsTab) {
    this.contributionsTab = contributionsTab;
  }
}
