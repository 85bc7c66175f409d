/*
 * Receives the outcome of the place fetch that YourDirectionsSuggestFragment.onSuggestionSelected
 * starts, with the work run on that fragment's executor. On failure it resets the search box and
 * shows a toast. On success, if the fragment is still added, it resets the search box and hands
 * the place to the places manager with a BackCallback, which closes the screen on save.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.viewmodel.TextBoxState;
import com.google.android.apps.maps.R;
import com.google.common.util.a.bj;

import javax.annotation.Nullable;

// Saves the fetched placemark as a shortcut, or reports the failure.
final class ShortcutCallback implements bj {
  private final YourDirectionsSuggestFragment fragment;

  ShortcutCallback(YourDirectionsSuggestFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(Throwable t) {
    // The failure path resets the search box even when the fragment is detached, unlike the
    // success path.
    fragment.updateSearchBoxState(TextBoxState.DEFAULT);

    Activity activity = fragment.getActivity();
    // With no activity, the long toast is skipped.
    if (activity != null) {
      Toast.makeText(
              activity,
              activity.getString(R.string.YOUR_DIRECTIONS_ADD_SHORTCUT_FAILURE_TEXT),
              Toast.LENGTH_LONG)
          .show();
    }
  }

  @Override
  public final void a_(@Nullable Object obj) {
    // The cast assumes the result is a Place or null.
    Place placemark = (Place) obj;
    YourDirectionsSuggestFragment fragment = this.fragment;
    // A detached fragment ignores the result, so nothing is saved after the screen is gone.
    if (fragment.added) {
      fragment.updateSearchBoxState(TextBoxState.DEFAULT);

      // A null result skips the save, but the search box is still reset.
      if (placemark != null) {
        YourDirectionsSuggestFragment function = this.fragment;
        BackCallback callback = new BackCallback(function);
        YourPlacesManager controller = function.controllerProvider.get();
        // Both removal fields on the manager are cleared before the save, the same steps that
        // onPlacePicked takes.
        controller.itemsBeforeRemoval = null;
        controller.lastRemovedItem = null;
        controller.saveNickname(placemark, null, new AddPlaceListener(controller, callback), function);
      }
    }
  }
}
