package com.google.android.apps.gmm.localstream.header;

import android.view.View;

/**
 * A view together with its slide offset and alpha range for the header animation.
 */
final class ViewAnimState {
  public final View view;
  /**
   * Null means no translation. Alpha is interpolated only when fromAlpha differs from toAlpha.
   */
  public final int[] offset;
  public final float fromAlpha;
  public final float toAlpha;

  ViewAnimState(View view, int[] offset, float fromAlpha, float toAlpha) {
    this.view = view;
    this.offset = offset;
    this.fromAlpha = fromAlpha;
    this.toAlpha = toAlpha;
  }
}
