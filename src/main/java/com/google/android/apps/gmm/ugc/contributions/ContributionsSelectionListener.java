/*
 * Answers tab questions by looking up the tab type in the fragment's cardsByTab map: a tab is
 * enabled when its card has a request and visible when its card has a response, and a tab with no
 * card is neither. setTab sends the card's existing request through fillSortedRequest again.
 * Selection ignores the map: every tab type except CONTRIBUTE counts as selected.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.ugc.contributions.cards.ContributionCardBase;
import com.google.au.proto.Request;
import com.google.maps.fuel.ContributionTabType;

/** Contribution tab selection listener. */
final class ContributionsSelectionListener
  implements com.google.android.apps.gmm.ugc.contributions.model.TabVisibilityListener {

 private final ContributionsFragment host;

 ContributionsSelectionListener(ContributionsFragment fragment) {
  host = fragment;
 }

 @Override
 public final void setTab(final ContributionTabType contributionTabType) {
  if (host.cardsByTab.containsKey(contributionTabType)) {
   ContributionCardBase contributionCard = host.cardsByTab.get(contributionTabType);
   Request onlyRequest = contributionCard.request;
   // A card with no request is left unchanged.
   if (onlyRequest != null) {
    contributionCard.fillSortedRequest(onlyRequest);
   }
  }
 }

 @Override
 public final boolean isTabEnabled(ContributionTabType contributionTabType) {
  if (host.cardsByTab.containsKey(contributionTabType)) {
   ContributionCardBase contributionCard = host.cardsByTab.get(contributionTabType);
   return contributionCard.request != null;
  }
  return false;
 }

 @Override
 public final boolean isTabVisible(ContributionTabType contributionTabType) {
  if (host.cardsByTab.containsKey(contributionTabType)) {
   ContributionCardBase sortedContributionCard = host.cardsByTab.get(contributionTabType);
   return sortedContributionCard.response != null;
  }
  return false;
 }

 @Override
 public final boolean isTabSelected(ContributionTabType contributionTabType) {
  return contributionTabType != ContributionTabType.CONTRIBUTE;
 }
}
