/*
 * Builder for ViewportBounds, seeded from ViewportBounds.DEFAULT_INSTANCE and made through
 * ViewportBounds.a(5, null).
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ViewportBoundsBuilder extends bl<ViewportBounds, ViewportBoundsBuilder> implements dh {
  ViewportBoundsBuilder() {
    super(ViewportBounds.DEFAULT_INSTANCE);
  }
}
