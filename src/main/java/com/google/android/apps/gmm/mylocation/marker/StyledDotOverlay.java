package com.google.android.apps.gmm.mylocation.marker;

import com.google.android.apps.gmm.map.route.extensions.StyleBitmap;

/**
 * An extension of the basic DotOverlay class that adds a reference
 * to the OverlaySpec that generated it.
 */
public final class StyledDotOverlay extends DotOverlay {

  /**
   * The same spec object passed to OverlayFactory.createOverlay.
   */
  public final OverlaySpec spec;

  public StyledDotOverlay(
      StyleBitmap styleBitmap, String contentDescription, DotIcon icon, int alphaZoom,
      OverlaySpec spec) {
    // Uses the fallback-supplier constructor, so the label is built at size 4 without height
    // scaling.
    super(styleBitmap, contentDescription, icon, alphaZoom, (byte) 0);
    this.spec = spec;
  }
}
