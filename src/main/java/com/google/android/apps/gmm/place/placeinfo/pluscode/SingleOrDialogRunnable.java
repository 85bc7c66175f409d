/*
 * Runnable that opens a list of items. With exactly one item it shows that item's label through
 * the presenter, with more it shows a dialog of all items, and with zero it does nothing.
 */
package com.google.android.apps.gmm.place.placeinfo.pluscode;

import android.app.AlertDialog;

import com.google.maps.proto.ItemDetails;
import com.google.maps.proto.ItemLabel;
import com.google.maps.proto.ItemList;

import javax.annotation.Nullable;

final class SingleOrDialogRunnable implements Runnable {

  private final PlaceInfoPresenter owner;
  private final int itemCount;
  private final ItemList items;

  @Nullable
  private AlertDialog dialog;

  SingleOrDialogRunnable(PlaceInfoPresenter owner, int itemCount, ItemList items) {
    this.owner = owner;
    this.itemCount = itemCount;
    this.items = items;
  }

  @Override
  public final void run() {
    if (this.itemCount == 1) {
      PlaceInfoPresenter placeInfoPresenter = this.owner;

      // Missing details or label fall back to default instances, so the first entry only has to
      // exist.
      ItemDetails details =
          this.items.entries.get(0).details;
      ItemLabel label =
          (details == null
                  ? ItemDetails.DEFAULT_INSTANCE : details)
                  .label;

      placeInfoPresenter.showSingleItem(
          (label == null
                  ? ItemLabel.DEFAULT_INSTANCE : label)
                  .value);
    } else if (this.itemCount > 1) {
      // The dialog is created once from the owner's factory and reused on later runs.
      if (this.dialog == null) {
        this.dialog = this.owner.dialogFactory.createDialog(this.items);
      }
      this.dialog.show();
    }
  }
}
