/*
 * Holds an icon's width and height together with the source of its image. GhostDotOverlay divides
 * by the width and DotBitmapSupplier scales by the height.
 */
package com.google.android.apps.gmm.mylocation.marker;

import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.common.a.cu;

public final class DotIcon {
  public final int width;

  public final int height;

  public final cu<RenderContext> image;

  DotIcon(int width, int height, cu<RenderContext> iconBytesSource) {
    this.width = width;
    this.height = height;
    image = iconBytesSource;
  }
}
