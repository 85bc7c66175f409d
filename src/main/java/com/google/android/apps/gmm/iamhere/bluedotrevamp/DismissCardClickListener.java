/*
 * Closes the nearby places list on a click by removing every NearbyPlacesFragment from the card's
 * activity host and committing, and does nothing when the fragment has no host.
 */
package com.google.android.apps.gmm.iamhere.bluedotrevamp;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

/** A click listener which removes the nearby places fragment. */
final class DismissCardClickListener implements View.OnClickListener {
  private final NearbyPlacesCard card;

  DismissCardClickListener(NearbyPlacesCard card) {
    this.card = card;
  }

  @Override
  public final void onClick(View v) {
    BaseFragmentActivity host = card.fragment.activityHost;
    if (host != null) {
      host.removeFragmentsOfClass(NearbyPlacesFragment.class);
      // Commits right after the removal, the same pair of steps that
      // NearbyPlacesCard.onClickSearch runs.
      host.activityHolder.activity.fragmentTransactions.commit();
    }
  }
}
