/*
 * Builds the dot's label on demand for DotOverlay's main constructor. It asks the StyleBitmap for
 * a label at the origin using the icon's image and the zoom wrapped by OverlayZoom. It then sets
 * the label's pose to pixel scaling at the icon height. It also flags the owning overlay as ready,
 * which DotOverlay.reset checks before removing the label.
 */
package com.google.android.apps.gmm.mylocation.marker;

import com.google.android.apps.gmm.map.camera.CameraPose;
import com.google.android.apps.gmm.map.camera.MutableCameraConfig;
import com.google.android.apps.gmm.map.camera.ScaleType;
import com.google.android.apps.gmm.map.api.camera.bitmap.BitmapMode;
import com.google.android.apps.gmm.map.route.extensions.StyleBitmap;
import com.google.common.a.cu;

final class DotBitmapSupplier
    implements cu {
  private final DotOverlay owner;
  private final StyleBitmap layer;
  private final int sizeDp;
  private final DotIcon icon;
  private final int zoom;

  @Override
  public final Object a() {
    // Marks the owner so that its reset will remove and release this label.
    owner.ready = true;
    StyleBitmap factory = layer;
    int sizeDp = this.sizeDp;
    DotIcon icon = this.icon;
    int zoom = this.zoom;
    MutableCameraConfig dotLayer = factory.createLabel(0.0D, 0.0D, sizeDp, 0.0F, 2.0F, true,
                                                       icon.image.a(), false, false, BitmapMode.DEFAULT,
                                                       OverlayZoom.of(zoom));
    CameraPose pose = dotLayer.getPose();
    // Both axes use the icon height, so an icon of height 48 gets a scale of 48 by 48 in pixel
    // units.
    float scaleFactor = icon.height;
    ScaleType type = ScaleType.PIXEL;
    pose.scale.x = scaleFactor;
    pose.scale.y = scaleFactor;
    pose.scaleType = type;
    dotLayer.setPose(pose);
    return dotLayer;
  }

  DotBitmapSupplier(DotOverlay owner,
                           StyleBitmap layer,
                           int sizeDp, DotIcon icon, int zoom) {
    this.owner = owner;
    this.layer = layer;
    // The size is always 8, whatever is passed in.
    this.sizeDp = 8;
    this.icon = icon;
    this.zoom = zoom;
  }
}
