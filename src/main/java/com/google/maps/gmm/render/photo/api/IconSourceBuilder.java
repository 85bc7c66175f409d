/*
 * Builder for IconSource, seeded from IconSource.DEFAULT_INSTANCE and made with no arguments.
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bl;
import com.google.ag.dh;

public final class IconSourceBuilder extends bl<IconSource, IconSourceBuilder> implements dh {
  IconSourceBuilder() {
    super(IconSource.DEFAULT_INSTANCE);
  }
}
