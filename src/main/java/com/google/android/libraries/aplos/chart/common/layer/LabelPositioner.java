/*
 * Holds the label placement settings that LabelLayer fills from attributes and LabelLayoutUpdater
 * reads, and moves a single label along one axis.
 */
package com.google.android.libraries.aplos.chart.common.layer;

final class LabelPositioner<T, D> {
  public boolean horizontal;
  public boolean stackLabels = false;

  public boolean centered;
  public int offset = 0;
  public float spacingRatio = 0;

  public LabelPositioner() {
    this.horizontal = true;
    this.centered = true;
  }

  /**
   * Only one coordinate changes: x when horizontal, y otherwise. For example, not centered,
   * horizontal, multiplier 20 gives position -10, so x becomes label.width - 10.
   */
  final void positionLabel(LayerLabel label, float multiplier, float width) {
    int position;
    float totalWidth = (spacingRatio * multiplier);
    if (!centered) {
      position = (int) (-multiplier / 2f);
    } else {
      float adjustedWidth =
          (int) (multiplier + width - (horizontal ? label.width : label.height)) - multiplier - totalWidth;
      position = (int) (adjustedWidth) / 2;
    }

    if (horizontal) {
      label.x = label.width + position;
    } else {
      label.y = position + offset + label.height;
    }
  }
}
