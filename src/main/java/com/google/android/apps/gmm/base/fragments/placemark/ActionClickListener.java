/*
 * Click listener for the toolbar action button built in PlacemarkCardModel.getView; it runs the
 * model's onActionClick, which PlacemarkFragment sets to a PlacemarkInitRunnable.
 */
package com.google.android.apps.gmm.base.fragments.placemark;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {

  private final PlacemarkCardModel cardModel;

  ActionClickListener(PlacemarkCardModel cardModel) {
    this.cardModel = cardModel;
  }

  @Override
  public final void onClick(View view) {
    cardModel.onActionClick.run();
  }
}
