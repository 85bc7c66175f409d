package com.google.android.apps.gmm.place.personal.contacts.removal;

import android.view.View;

/**
 * Opens the help center on click.
 */
final class LearnMoreClickListener implements View.OnClickListener {
  private final ContactsCardPresenter presenter;

  /**
   * @param presenter the hierarchy root.
   */
  LearnMoreClickListener(ContactsCardPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    // The returned instance is ignored; the click only opens the help center.
    this.presenter.openHelpCenter();
  }
}
