/*
 * Adapts a list of chip models to ChipGroupModel; getChips hands back the very list passed to the
 * constructor, without copying it.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.apps.gmm.startpage.viewmodel.ChipGroupModel;
import com.google.android.apps.gmm.startpage.viewmodel.ChipModel;

import java.util.List;

/**
 * Single group of local zero cards.
 */
final class CardGroup2 implements ChipGroupModel {

  private final List<ChipModel> items;

  CardGroup2(List<ChipModel> items) {
    this.items = items;
  }

  @Override
  public List<ChipModel> getChips() {
    return this.items;
  }
}
