/*
 * Handles the outcome of saving an area from the picker. Success closes the picker's fragment and
 * ends editing. Failure ends editing, registers a NetworkRetryListener and, if the fragment still
 * has a view, builds a snackbar with the save-error text.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.google.android.apps.maps.R;
import com.google.common.util.concurrent.FutureCallback;

final class SaveAreaCallback implements FutureCallback<Object> {

  private final FollowAreaPicker owner;

  SaveAreaCallback(FollowAreaPicker owner) {
    this.owner = owner;
  }

  @Override
  public final void onFailure(Throwable t) {
    FollowAreaPicker owner = this.owner;
    if (owner.isEditing) {
      owner.isEditing = false;
      com.google.android.libraries.curvular.ed.a(owner);
    }
    owner.networkStatus.addListener(new NetworkRetryListener(owner));
    View v = owner.fragment.getView();
    // getView() is null when the fragment has no view, and the snackbar is skipped then; -1 is
    // Snackbar.LENGTH_SHORT.
    if (v != null) {
      Snackbar.make(v, owner.context.getString(R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_SAVE_AREA_ERROR_TEXT),
       -1).d();
    }
  }

  @Override
  public final void onSuccess(Object t) {
    // The fragment is closed before the editing flag is cleared.
    owner.closeFragment();
    FollowAreaPicker owner = this.owner;
    if (owner.isEditing) {
      owner.isEditing = false;
      com.google.android.libraries.curvular.ed.a(owner);
    }
  }
}
