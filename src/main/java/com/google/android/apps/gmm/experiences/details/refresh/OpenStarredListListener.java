/*
 * Snackbar action click handler that opens the starred experiences list through the lazily
 * obtained ListSharingRequest; the clicked view is ignored.
 */
package com.google.android.apps.gmm.experiences.details.refresh;

import android.view.View;

import com.google.android.apps.gmm.personalplaces.model.list.ListType;

final class OpenStarredListListener implements View.OnClickListener {

  private final SaveActionModel action;

  OpenStarredListListener(SaveActionModel action) {
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    action.personalPlaces.get().openList(ListType.STARRED_EXPERIENCES);
  }
}
