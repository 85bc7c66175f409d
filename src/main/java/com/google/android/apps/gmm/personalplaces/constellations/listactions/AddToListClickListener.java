/*
 * Ignores the clicked view and forwards every click to onAddToListClicked on the controller's
 * listService field, which is read afresh on each click.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.view.View;

/** Forwards add-to-list clicks to the controller's service. */
final class AddToListClickListener implements View.OnClickListener {

  private final ListActionController card;

  AddToListClickListener(ListActionController card) {
    this.card = card;
  }

  @Override
  public void onClick(View v) {
    card.listService.onAddToListClicked();
  }
}
