/*
 * Holds one indicator's progress and exposes it as the item scale.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.library.ui.ItemScaleModel;

final class DotModel implements ItemScaleModel {
  /** Current progress. */
  public float progress = 0.0f;

  /** Returns the progress scale. */
  @Override
  public final Float getScale() {
    return progress;
  }
}
