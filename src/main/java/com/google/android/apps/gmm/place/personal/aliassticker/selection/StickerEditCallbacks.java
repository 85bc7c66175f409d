/*
 * Listener handed to the alias save: it reports the presenter's host fragment as active or not,
 * and it ignores the result of the edit.
 */
package com.google.android.apps.gmm.place.personal.aliassticker.selection;

import com.google.android.apps.gmm.personalplaces.api.AliasEditListener;

final class StickerEditCallbacks implements AliasEditListener {

  private final AliasStickerPresenter presenter;

  StickerEditCallbacks(AliasStickerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public boolean isActive() {
    return presenter.host.active;
  }

  @Override
  public void onEditFinished(boolean didSave) {
    // Nothing to do.
  }
}
