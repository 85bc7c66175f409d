/*
 * Reports a personal-places deletion back to the card: success notifies the context's action
 * listener, and cancellation and failure do nothing.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.personalplaces.api.PlaceActionListener;

/** Callback invoked when a timestamped history item is deleted. */
final class DeleteHistoryCallback implements PlaceActionListener {

  private final CardContext cardAction;

  DeleteHistoryCallback(CardContext cardAction) {
    this.cardAction = cardAction;
  }

  @Override
  public final void onSuccess() {
    // The listener is looked up only when deletion completes, so the context must hold a non-null
    // listener by then.
    cardAction.getActionListener().onAction();
  }

  @Override
  public final void onCancel() {}

  @Override
  public final void onFailure() {}
}
