/*
 * Handles the snackbar's undo click by restoring the manager's saved list, then dismisses the
 * snackbar and rebuilds the card.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import android.support.design.snackbar.BaseTransientBottomBar;
import android.view.View;

import com.google.android.apps.gmm.util.metrics.SourceCodes;
import com.google.common.collect.ImmutableList;

final class UndoRemoveClickListener implements View.OnClickListener {

  private final YourDirectionsFragment presenter;

  UndoRemoveClickListener(YourDirectionsFragment presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(View v) {
    YourDirectionsFragment fragment = this.presenter;
    YourPlacesManager yourPlacesManager = fragment.presenterProvider.get();
    ImmutableList<YourDirectionsAlias> itemsBeforeRemoval = yourPlacesManager.itemsBeforeRemoval;
    // The saved list replaces the current items wholesale. For example, saved [HOME, WORK, X] over
    // current [HOME, WORK] brings X back in its old position. The list is then persisted and the
    // undo state cleared, so the same undo cannot apply twice.
    if (itemsBeforeRemoval != null) {
      yourPlacesManager.items.clear();
      yourPlacesManager.items.addAll(itemsBeforeRemoval);
      yourPlacesManager.saveItems();
      yourPlacesManager.itemsBeforeRemoval = null;
      yourPlacesManager.lastRemovedItem = null;
      YourDirectionsLogger logger = yourPlacesManager.loggerProvider.get();
      int size = yourPlacesManager.items.size();
      logger.logSecondaryEvent(SourceCodes.toZeroBased(SourceCodes.SHORTCUT_COUNT_START));
      logger.logPrimaryEvent(size);
      logger.logSecondaryEvent(SourceCodes.toZeroBased(SourceCodes.SHORTCUT_COUNT_END));
    }
    // With no saved list the items stay unchanged, but the snackbar is still closed and the list
    // rebuilt.
    BaseTransientBottomBar bar = fragment.snackbar;
    if (bar != null) {
      bar.dismiss();
      fragment.snackbar = null;
    }
    fragment.rebuildAliasList();
  }
}
