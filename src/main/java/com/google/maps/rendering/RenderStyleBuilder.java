package com.google.maps.rendering;

/**
 * Extends bn, not bl, and starts from RenderStyle.DEFAULT_INSTANCE; it is made by RenderStyle.a
 * index 5.
 */
public final class RenderStyleBuilder extends
    com.google.ag.bn<RenderStyle, RenderStyleBuilder>
    implements com.google.ag.dh {
  RenderStyleBuilder() {
    super(RenderStyle.DEFAULT_INSTANCE);
  }

}
