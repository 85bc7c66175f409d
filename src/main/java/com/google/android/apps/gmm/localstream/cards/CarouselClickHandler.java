/*
 * Forwards clicks on a CardCarousel's see-all button to the listener the carousel currently holds.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.view.View;

import com.google.android.apps.gmm.localstream.model.ClickableTextModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

/** Proxies clicks on the "see all" button. */
final class CarouselClickHandler implements ViewModelViewCallback {

  private final CardCarousel carousel;

  CarouselClickHandler(CardCarousel carousel) {
    this.carousel = carousel;
  }

  @Override
  public final void callWithView(ViewModel model, View view) {
    CardCarousel carousel = this.carousel;
    ClickableTextModel textModel = (ClickableTextModel) model;

    // cardListener is read at click time, so a listener set after construction still receives
    // clicks, and clicks while it is null are dropped; the model must be a ClickableTextModel or
    // the cast throws.
    ViewModelViewCallback<ViewModel> listener = carousel.cardListener;
    if (listener != null) {
      listener.callWithView(textModel, view);
    }
  }
}
