/*
 * On any card action, reloads the review tab's card from the fragment's cardsByTab map; nothing
 * happens while no review card is registered.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.ugc.contributions.cards.ContributionCardBase;
import com.google.maps.fuel.ContributionTabType;

/** Reloads the review card when a card action happens. */
final class ReviewCardListener
  implements com.google.android.apps.gmm.cardui.cards.CardActionListener {

 private final ContributionsFragment host;

 @Override
 public final void onAction() {
  // The cast throws ClassCastException if the review entry is another card type.
  ContributionCardBase co = (SortedContributionCard) host.cardsByTab.get(ContributionTabType.REVIEW);
  if (co != null) {
   co.reload();
  }
 }

 ReviewCardListener(ContributionsFragment fragment) {
  host = fragment;
 }
}
