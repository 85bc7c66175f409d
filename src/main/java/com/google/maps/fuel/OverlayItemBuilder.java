/*
 * Builder for OverlayItem started from its default instance; package-private constructor.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OverlayItemBuilder extends bl<OverlayItem, OverlayItemBuilder>
  implements dh {
  OverlayItemBuilder() {
    super(OverlayItem.DEFAULT_INSTANCE);
  }
}
