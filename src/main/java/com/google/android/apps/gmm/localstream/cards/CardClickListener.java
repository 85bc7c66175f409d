/*
 * View-model callback that ignores the view model and view it is given. It only calls
 * getPrimaryIcon on the stored LocalStreamFooterCard and discards the returned value.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.view.View;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class CardClickListener implements ViewModelViewCallback {
  private final LocalStreamFooterCard presenter;

  @Override
  public final void callWithView(ViewModel vm, View view) {
    this.presenter.getPrimaryIcon();
  }

  CardClickListener(LocalStreamFooterCard card) {
    this.presenter = card;
  }
}
