/*
 * Keeps one DotModel per page and sets their progress so that pages before the selected one show
 * full and later ones show empty.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.library.ui.ItemScaleModel;
import com.google.android.apps.gmm.localstream.library.ui.StreamItemsModel;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class DotIndicatorModel implements StreamItemsModel {
  /** List of progress bars. */
  private final ImmutableList<DotModel> dots;
  /** Current tab. */
  private int selectedIndex = 0;

  /**
   * Creates exactly maxIndex dots; zero or a negative count gives an empty list.
   */
  DotIndicatorModel(int maxIndex) {
    ImmutableList.Builder<DotModel> builder = ImmutableList.builder();
    int i = 0;
    while (i < maxIndex) {
      builder.add(new DotModel());
      ++i;
    }
    this.dots = builder.build();
  }

  /** Returns the list of indicators. */
  @Override
  public final List<? extends ItemScaleModel> getItemScales() {
    return dots;
  }

  /** Sets the scale of the active tab. */
  final void setDotProgress(int index, Float rawProgress) {
    // An index at or beyond the dot count is ignored entirely.
    if (index < dots.size()) {
      // Dots are only reset when the selection moves. With 4 dots and index 2 this gives [1, 1,
      // rawProgress, 0].
      if (selectedIndex != index) {
        for (int i = 0; i < dots.size(); ++i) {
          dots.get(i).progress = i < index ? 1.0f : 0.0f;
        }
      }
      dots.get(index).progress = rawProgress;
      selectedIndex = index;
    }
  }
}
