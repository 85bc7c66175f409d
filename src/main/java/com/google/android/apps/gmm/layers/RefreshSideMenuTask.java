/*
 * Runnable queued after an online probe. It shows the side-menu help topic while the layer store
 * is suspended, and resumes the store afterwards.
 */
package com.google.android.apps.gmm.layers;

final class RefreshSideMenuTask implements Runnable {
  private final LayersMenuPresenter owner;

  @Override
  public final void run() {
    this.owner.layerStoreProvider.get().setSuspended(true);
    this.owner.feedbackProvider.get().showHelp("mobile_gmm_side_menu_android");
    this.owner.layerStoreProvider.get().setSuspended(false);
  }

  RefreshSideMenuTask(LayersMenuPresenter owner) {
    this.owner = owner;
  }
}
