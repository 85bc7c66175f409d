/*
 * Collapses the host's review page whenever the sheet starts moving toward any state other than
 * fully expanded while the reviews tab is current; the other three sheet callbacks do nothing, so
 * only transitions have an effect.
 */
package com.google.android.apps.gmm.place.review.editor;

import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.place.api.PlaceTab;

/** Listens to sliding the review search panel up and down. */
final class SlidingPanelListener implements SheetListener {

  /**
   * Host of the sliding panel that this listener listens to sliding.
   */
  private final ReviewPageView host;

  SlidingPanelListener(ReviewPageView host) {
    this.host = host;
  }

  @Override
  public void onStateTransition(SheetPositionHelper slidingPanel, SheetState from, SheetState to,
      int edgePosition) {
    // Sheet moves made while another tab is shown leave the page alone; for example, sliding to
    // collapsed on the reviews tab collapses it, while sliding to fully expanded does not.
    if (host.placeProvider.provide().isCurrentTab(PlaceTab.REVIEWS)
        && to != SheetState.FULLY_EXPANDED) {
      host.collapse();
    }
  }

  @Override
  public void onStateChanged(SheetPositionHelper slidingPanel, SheetState to) { }

  @Override
  public void onSlide(SheetPositionHelper slidingPanel, SheetState from, float positionOffset) { }

  @Override
  public void onStateSettled(SheetPositionHelper slidingPanel, SheetState state) { }

}
