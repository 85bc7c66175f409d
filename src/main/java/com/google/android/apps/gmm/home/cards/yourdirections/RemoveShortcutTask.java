/*
 * Removes one shortcut through YourPlacesManager, redraws the list and offers undo in a snackbar.
 * Any earlier snackbar is dismissed first, so the fragment's snackbar field refers only to the
 * latest removal.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import android.app.Activity;
import android.support.design.snackbar.BaseTransientBottomBar;
import android.support.design.widget.Snackbar;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.View;

import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.maps.R;

final class RemoveShortcutTask implements Runnable {

  private final YourDirectionsFragment presenter;
  private final YourDirectionsAlias item;

  RemoveShortcutTask(YourDirectionsFragment presenter, YourDirectionsAlias item) {
    this.presenter = presenter;
    this.item = item;
  }

  @Override
  public void run() {
    YourDirectionsFragment fragment = this.presenter;
    YourDirectionsAlias item = this.item;
    fragment.presenterProvider.get().removeItem(item);
    fragment.rebuildAliasList();
    BaseTransientBottomBar bar = fragment.snackbar;
    if (bar != null) {
      bar.dismiss();
      fragment.snackbar = null;
    }
    // Only aliases with a personal place that has a non-null nickname get an undo snackbar; for
    // others the removal stands with no prompt.
    PersonalPlace place = item.personalAlias;
    String str = place != null ? place.nickname : null;
    if (str != null) {
      y host = fragment.z_3;
      Activity activity;
      if (host != null) {
        activity = (s) host.a;
      } else {
        activity = null;
      }
      // With no activity or no content view, no snackbar is shown, but the removal is kept.
      if (activity != null) {
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
          // Duration -2 is Snackbar.LENGTH_INDEFINITE, so it stays until it is dismissed by undo
          // or by the next removal.
          Snackbar snackbar = Snackbar.make(view, activity.getString(
              R.string.YOUR_DIRECTIONS_REMOVE_SHORTCUT, str), -2);
          UndoRemoveClickListener undoRemoveClickListener = new UndoRemoveClickListener(fragment);
          fragment.snackbar = snackbar.setAction(
              snackbar.f.getText(R.string.UNDO), undoRemoveClickListener);
          fragment.snackbar.show();
        }
      }
    }
  }
}
