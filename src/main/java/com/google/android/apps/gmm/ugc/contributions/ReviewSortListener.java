/*
 * Connects the review tab's sort control to the fragment. getLabel reads the review card's current
 * label, onLabelChanged announces a new label for accessibility, and onOptionSelected rebuilds the
 * review card's request envelope with the chosen sort order and reloads that card. A selection
 * only takes effect once the fragment is ready and both the review card in cardContainer and the
 * sorted card in cardsByTab exist.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.view.View;

import com.google.android.apps.gmm.ugc.contributions.cards.ContributionCardBase;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.MessageEnvelope;
import com.google.au.proto.MessageEnvelopeBuilder;
import com.google.contributions.proto.SortOrder;
import com.google.maps.fuel.ContributionTabType;

/** Callbacks for Sort events related to Reviews. */
final class ReviewSortListener
  implements com.google.android.apps.gmm.ugc.contributions.sort.SortCallback {

 private final ContributionsFragment host;

 ReviewSortListener(ContributionsFragment host) {
  this.host = host;
 }

 @Override
 public final String getLabel() {
  ContributionCardBase sortedContributionCard =
    (SortedContributionCard) host.cardsByTab.get(ContributionTabType.REVIEW);
  // Falls back to an empty label while no review card is registered.
  return sortedContributionCard == null ? "" : sortedContributionCard.label;
 }

 @Override
 public final void onLabelChanged(String str) {
  ContributionsFragment fragment = host;
  View view2 = fragment.mapViewProvider;
  Object[] arr = new Object[1];
  arr[0] = str;
  // The new label is the only format argument of the announcement string, and the announcement is
  // spoken through the view held in mapViewProvider.
  view2.announceForAccessibility(fragment.getResourceContext().getString(
    R.string.CONTRIBUTIONS_REVIEW_SORTED_ACCESSIBILITY_ANNOUNCEMENT, arr));
 }

 @Override
 public final void onOptionSelected(Object obj) {
  SortOrder sortOrder = (SortOrder) obj;
  ContributionsFragment fragment = host;
  if (fragment.ready) {
   CardContainer cardContainer = fragment.cardContainer;
   if (cardContainer != null) {
    if (cardContainer.hasCards()) {
     ContributionsCard2 contributionsCard =
       host.cardContainer.cards.get(ContributionTabType.REVIEW);
     SortedContributionCard sortedContributionCard =
       (SortedContributionCard) host.cardsByTab.get(ContributionTabType.REVIEW);
     if (contributionsCard != null && sortedContributionCard != null) {
      // pendingSubmit is set before the envelope check, so it stays set even when the card has no
      // proto and nothing reloads.
      contributionsCard.pendingSubmit = true;
      com.google.ag.df message = sortedContributionCard.proto;
      if (message != null) {
       // The chosen order is kept on the card before the envelope is rebuilt.
       sortedContributionCard.sortOrder = sortOrder;
       com.google.ag.bk messageEnvelope = (MessageEnvelope) message;
       com.google.ag.bl messageBuilder =
         (com.google.ag.bl) messageEnvelope.a(com.google.ag.br.e, null);
       messageBuilder.G();
       com.google.ag.bk builderInstance = messageBuilder.b_3;
       // Copies the current envelope into the fresh builder before changing the sort order.
       com.google.ag.ds.a
         .a(builderInstance.getClass())
         .b(builderInstance, messageEnvelope);
       MessageEnvelopeBuilder messageEnvelopeBuilder =
         (MessageEnvelopeBuilder) messageBuilder;
       messageEnvelopeBuilder.G();
       MessageEnvelope messageEnvelope2 =
         (MessageEnvelope) messageEnvelopeBuilder.b_3;
       // A null selection throws NullPointerException instead of updating the envelope.
       if (sortOrder != null) {
        // The sort order's numeric value becomes the envelope's priority, and bit 16 of bitField
        // is set together with it.
        messageEnvelope2.bitField |= 16;
        messageEnvelope2.priority = sortOrder.value;
        // The rebuilt envelope replaces the card's proto before reload, so the reload uses the new
        // order.
        sortedContributionCard.proto =
          (com.google.ag.bk) messageEnvelopeBuilder.L();
        sortedContributionCard.reload();
       } else {
        throw new NullPointerException();
       }
      }
      // Unbinds the container whenever both review cards exist, even when the proto was null and
      // no reload happened.
      CurvularViews.unbind(host.cardContainer);
     }
    }
   }
  }
 }
}
