/*
 * Runnable that presents items. When itemCount is 1 it passes the first entry's label to the
 * presenter, when itemCount is above 1 it shows a dialog, and otherwise nothing happens.
 */
package com.google.android.apps.gmm.place.placeinfo.pluscode;

import android.app.AlertDialog;

import com.google.maps.proto.ItemDetails;
import com.google.maps.proto.ItemLabel;
import com.google.maps.proto.ItemList;

import javax.annotation.Nullable;

final class SingleOrDialogTask implements Runnable {

  private final PlaceInfoPresenter owner;
  private final int itemCount;
  private final ItemList items;

  @Nullable
  private AlertDialog dialog;

  SingleOrDialogTask(PlaceInfoPresenter owner, int itemCount, ItemList items) {
    this.owner = owner;
    this.itemCount = itemCount;
    this.items = items;
  }

  @Override
  public final void run() {
    if (this.itemCount == 1) {
      PlaceInfoPresenter placeInfoPresenter = this.owner;

      // Null details or label are replaced by default instances rather than failing.
      ItemDetails details =
          this.items.entries.get(0).details;
      ItemLabel label =
          (details == null
              ? ItemDetails.DEFAULT_INSTANCE : details).label;

      placeInfoPresenter.showSingleItem(
          (label == null
              ? ItemLabel.DEFAULT_INSTANCE : label).value);
    } else if (this.itemCount > 1) {
      // Built lazily on the first multi-item run and shown again on each later run.
      if (this.dialog == null) {
        this.dialog = this.owner.dialogFactory.createDialog(this.items);
      }
      this.dialog.show();
    }
  }
}
