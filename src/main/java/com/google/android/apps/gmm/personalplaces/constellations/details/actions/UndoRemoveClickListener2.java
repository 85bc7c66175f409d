/*
 * When the toast's Undo button is clicked, runs a PlaceSaveTask for the stored model and list
 * through the model's placeMessages in the background.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import android.view.View;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;

final class UndoRemoveClickListener2 implements View.OnClickListener {
  private final PlaceCardModel model;
  private final PlaceList2 list;

  UndoRemoveClickListener2(PlaceCardModel model, PlaceList2 list) {
    this.model = model;
    this.list = list;
  }

  @Override
  public final void onClick(View v) {
    PlaceCardModel model = this.model;
    PlaceList2 list = this.list;
    // Each click creates its own PlaceSaveTask.
    model.placeMessages.runInBackground(new PlaceSaveTask(model, list));
  }
}
