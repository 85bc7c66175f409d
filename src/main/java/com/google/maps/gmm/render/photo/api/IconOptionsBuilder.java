/*
 * Builder for IconOptions, seeded from IconOptions.DEFAULT_INSTANCE and made through
 * IconOptions.a(5, null).
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bl;
import com.google.ag.dh;

public final class IconOptionsBuilder extends bl<IconOptions, IconOptionsBuilder> implements dh {
  IconOptionsBuilder() {
    super(IconOptions.DEFAULT_INSTANCE);
  }
}
