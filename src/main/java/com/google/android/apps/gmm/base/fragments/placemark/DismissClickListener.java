/*
 * Navigation click listener for the toolbar from PlacemarkCardModel.getView; it calls
 * bindSubtitle(null), which runs onPrimaryTextChanged and so the fragment's
 * ContentRefreshRunnable.
 */
package com.google.android.apps.gmm.base.fragments.placemark;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

  private final PlacemarkCardModel cardModel;

  DismissClickListener(PlacemarkCardModel cardModel) {
    this.cardModel = cardModel;
  }

  @Override
  public final void onClick(View view) {
    cardModel.bindSubtitle(null);
  }
}
