/*
 * Casts the incoming view model to DirectionsListModel, which throws ClassCastException for any
 * other type. When the item list is non-empty, it calls getClickAction() on the first item; the
 * view argument is not read.
 */
package com.google.android.apps.gmm.directions.layout;

import android.view.View;

import com.google.android.apps.gmm.directions.model.DirectionsListItemModel;
import com.google.android.apps.gmm.directions.model.DirectionsListModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;

import java.util.List;

/** An update unique to the first item in a list of {@code DirectionsListItemModel}s. */
final class FirstItemUpdater implements dm<di> {

  public static final dm instance = new FirstItemUpdater();

  private FirstItemUpdater() {
  }

  @Override
  public final void a(di viewModel, View view) {
    DirectionsListModel directionsListModel = (DirectionsListModel) viewModel;
    List<DirectionsListItemModel> items = directionsListModel.getItems();
    // This check keeps get(0) from throwing on an empty list.
    if (!items.isEmpty()) {
      items.get(0).getClickAction();
    }
  }
}
