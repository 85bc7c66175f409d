/*
 * Scroll callback, created by CardCollection.getCardStyle, that logs one horizontal drag per
 * collection and then sets the shared scrolled flag so later scrolls are ignored.
 */
package com.google.android.apps.gmm.cardui;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.bw;

final class CardScrollListener extends BindingItemAnimator {
  private final CardCollection owner;

  CardScrollListener(CardCollection cardCollection) {
    owner = cardCollection;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    CardCollection cardCollection = owner;
    // Vertical-only scrolls, an already flagged collection or an empty list log nothing, and
    // neither does a first card whose model is not a DetailsModel.
    if (dx != 0 && !cardCollection.scrolled && !cardCollection.cards.isEmpty()) {
        if (cardCollection.cards.get(0).model instanceof DetailsModel) {
          DetailsModel details = (DetailsModel) cardCollection.cards.get(0).model;
          // Positive dx is logged as LEFT, negative dx as RIGHT.
          DirectionalMovement direction = dx > 0 ? DirectionalMovement.LEFT : DirectionalMovement.RIGHT;
          cardCollection.interactionLogger.logUserAction(new UserActionEvent(bw.DRAG, direction), details.getIcon());
          cardCollection.scrolled = true;
        }
    }
  }
}
