package com.google.android.apps.gmm.renderer;

/** Draw orders that several overlays share. */
public final class RenderLayers {
  /** Where client-injected overlays draw unless they ask to be above the labels. */
  public static final Bounded CLIENT_INJECTED_DRAW_ORDER = RenderLayer.CLIENT_INJECTED_AREAS;

  private RenderLayers() {}
}
