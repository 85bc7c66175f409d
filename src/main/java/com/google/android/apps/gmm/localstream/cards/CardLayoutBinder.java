/*
 * View callback that, once a card's view is available, takes the enclosing LocalStreamCardLayout
 * found by StreamCardUtils.findAncestorWithClass and passes it, with the card's controller, to
 * that controller's dismissalListener.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.view.View;

import com.google.android.apps.gmm.localstream.layout.LocalStreamCardLayout;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

/** Hands the card's enclosing layout to the card's listener. */
final class CardLayoutBinder implements ViewModelViewCallback<ViewModel> {
  private final CardController card;

  @Override
  public final void callWithView(ViewModel target, View v) {
    card.dismissalListener.show(card,
        StreamCardUtils.findAncestorWithClass(v, LocalStreamCardLayout.class));
  }

  CardLayoutBinder(CardController sectionController) {
    this.card = sectionController;
  }
}
