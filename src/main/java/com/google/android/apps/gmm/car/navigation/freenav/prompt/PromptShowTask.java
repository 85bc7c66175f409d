/*
 * Runnable that, when run, passes its supplier to the presenter's navigator through setSupplier;
 * the presenter's onPush() builds it with a PromptViewSupplier and hands it to the
 * PromptPresenter.
 */
package com.google.android.apps.gmm.car.navigation.freenav.prompt;

import com.google.common.a.cu;

/**
 * Hands the prompt supplier to the navigation state listener.
 */
final class PromptShowTask implements Runnable {

  private final FreeNavPromptPresenter presenter;
  private final cu supplier;

  @Override
  public void run() {
    FreeNavPromptPresenter presenter = this.presenter;
    cu supplier = this.supplier;
    presenter.navigator.setSupplier(supplier);
  }

  PromptShowTask(FreeNavPromptPresenter presenter, cu supplier) {
    this.presenter = presenter;
    this.supplier = supplier;
  }
}
