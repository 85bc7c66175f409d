package com.google.android.apps.gmm.navigation.ui.guidednav.subscribers;

/** Holds the presenter as the subscriber of its event handlers. */
final class PresenterHolder {
  /**
   * NavBarUpdateSubscriber receives this holder as its payload and reads the presenter from it.
   */
  public final GuidedNavPresenter presenter;
  PresenterHolder(GuidedNavPresenter presenter) {
    this.presenter = presenter;
  }
}
