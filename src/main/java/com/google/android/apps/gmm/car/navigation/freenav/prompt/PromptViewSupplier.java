/*
 * Supplier whose a() reads the presenter's current promptPresenter on every call and returns what
 * that presenter's card list builder builds.
 */
package com.google.android.apps.gmm.car.navigation.freenav.prompt;

import com.google.android.apps.gmm.car.overlay.card.CarCardListBuilder;
import com.google.common.a.cu;

/**
 * Supplies a card list rebuilt from the prompt presenter's builder.
 */
final class PromptViewSupplier implements cu {

  private final FreeNavPromptPresenter presenter;

  @Override
  public Object a() {
    CarCardListBuilder builder = presenter.promptPresenter.cardListBuilder;
    return builder.build();
  }

  PromptViewSupplier(FreeNavPromptPresenter presenter) {
    this.presenter = presenter;
  }
}
