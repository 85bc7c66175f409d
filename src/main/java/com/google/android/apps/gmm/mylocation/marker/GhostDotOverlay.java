/*
 * Creates a single ghost dot overlay from the polyline selection dot icon through DotOverlay's
 * fallback constructor, with zoom value 8. It works out a scale that makes the dot 50
 * density-independent pixels wide. setVisible forwards the flag to each entry of overlays, which
 * holds only that dot.
 */
package com.google.android.apps.gmm.mylocation.marker;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.android.apps.maps.R;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class GhostDotOverlay {
  public final DotOverlay ghostDot;

  private final MapContext context;

  public final float dotScale;

  public final List<Showable> overlays;

  public GhostDotOverlay(Resources res, MapContext converter) {
    context = converter;
    LocationIconProvider overlayFactory = context.layerFactory;
    ghostDot = new DotOverlay(overlayFactory.mapDataService, "Mylocation ghost dot",
                              overlayFactory.getIcon(R.drawable.polyline_selection_dot), 8, (byte) 0);
    // Falls back to density 1 when the resources give no display metrics.
    float density = 1.0F;
    DisplayMetrics displayMetrics = res.getDisplayMetrics();
    if (displayMetrics != null) {
      density = displayMetrics.density;
    }
    // Scale is the target pixel width over the icon width. For example, density 2 and an icon 25
    // pixels wide give 50*2/25 = 4.
    dotScale = (50.0F * density / ghostDot.icon.width);
    overlays = Collections.singletonList(ghostDot);
  }

  public final void setVisible(boolean visible) {
    Iterator it = overlays.iterator();
    while (it.hasNext()) {
      Showable overlay = (Showable) it.next();
      overlay.setVisible(visible);
    }
  }
}
