package com.google.android.apps.gmm.place.placeqa.askaquestionpage.selecttagpage;

import com.google.android.apps.gmm.place.placeqa.ui.PlaceQaView;

import java.util.List;

/**
 * View model for the select-tag page.
 */
public interface SelectTagPageViewModel extends PlaceQaView {

  /**
   * Each entry is rendered by a TagChipLayout on the select-tag page.
   */
  List<? extends TagChipViewModel> getTags();

}
