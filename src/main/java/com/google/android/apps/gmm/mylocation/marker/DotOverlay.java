/*
 * Wraps one map label for a dot and controls whether it is shown, where it sits, and how it is
 * scaled and turned. The label comes from dotSupplier, which is built from DotBitmapSupplier or
 * DotFallbackSupplier depending on the constructor, and that supplier sets ready when it runs.
 * reset, setVisible and setStyle all reach the label through dotSupplier.a() and hand it to the
 * LabelFactory taken from the StyleBitmap.
 */
package com.google.android.apps.gmm.mylocation.marker;

import com.google.android.apps.gmm.map.camera.CameraPose;
import com.google.android.apps.gmm.map.camera.LabelFactory;
import com.google.android.apps.gmm.map.camera.MutableCameraConfig;
import com.google.android.apps.gmm.map.camera.ScaleType;
import com.google.android.apps.gmm.map.route.extensions.StyleBitmap;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.renderer.RenderLayer;
import com.google.common.a.cu;
import com.google.common.a.cv;

public class DotOverlay implements Showable {

  public final cu<MutableCameraConfig> dotSupplier;

  public DotIcon icon;

  /**
   * Layer id also read by DotLayerSupplier and DotRequestSupplier. The static block sets it to the
   * RenderLayer ordinal plus RenderLayer.ORDINAL_OFFSET.
   */
  public static final int dotLayerId;

  /**
   * Shared empty array that DotReadyListener assigns as attachments.
   */
  public static final Object[] EMPTY_ARGS = new Object[0];

  private final LabelFactory layerTarget;

  public String label;

  /**
   * Set by the supplier when it builds the label, and reset does nothing until then.
   */
  public boolean ready = false;

  private boolean hidden = false;

  @Override
  public final void reset() {
    // Skips removal when no label has been requested yet.
    if (ready) {
      layerTarget.removeLabel(dotSupplier.a());
      layerTarget.releaseLabel(dotSupplier.a());
    }
  }

  @Override
  public final void setVisible(boolean visible) {
    // Only a change of state reaches the label factory, and repeating the same value does nothing.
    if (visible != hidden) {
      hidden = visible;
      if (visible) {
        layerTarget.addLabel(dotSupplier.a());
      } else {
        layerTarget.removeLabel(dotSupplier.a());
      }
    }
  }

  public final void setStyle(@f.a.a_2 WorldPoint position, @f.a.a_2 Float zoom,
                             @f.a.a_2 Float heading, @f.a.a_2 Float maxTilt) {
    // Every argument is optional: a null one leaves that part of the pose as it is. The pose is
    // written back once, after all the edits.
    CameraPose pose = dotSupplier.a().getPose();
    if (position != null) {
      WorldPoint target = pose.position;
      target.x = position.x;
      target.y = position.y;
      target.z = position.z;
      // Re-applies the current rotation about the new position, so the rotation follows the moved
      // dot.
      pose.setRotation(pose.rotationDegrees, position);
    }
    if (zoom != null) {
      float zoomFactor = zoom.floatValue();
      ScaleType type = ScaleType.PIXEL;
      pose.scale.x = zoomFactor;
      pose.scale.y = zoomFactor;
      pose.scaleType = type;
    }
    if (heading != null) {
      // Heading is negated before use, so a heading of 90 sets a rotation of -90 degrees about the
      // dot's position.
      pose.setRotation(-heading.floatValue(), pose.position);
    }
    dotSupplier.a().setPose(pose);
    // Applied after setPose, and only when a tilt limit is given.
    if (maxTilt != null) {
      dotSupplier.a().setMaxCameraTilt(maxTilt.floatValue());
    }
  }

  public DotOverlay(StyleBitmap factory, String contentDescription, DotIcon icon, int alphaZoom) {
    layerTarget = factory.labelFactory;
    label = contentDescription;
    this.icon = icon;
    // Uses DotBitmapSupplier, whose label is scaled to the icon height. It is wrapped by cv.a into
    // the supplier used for every later label access.
    dotSupplier = cv.a(new DotBitmapSupplier(this, factory, 8, icon, alphaZoom));
  }

  /**
   * The byte argument only selects this constructor, which uses DotFallbackSupplier instead. Every
   * caller in these files passes (byte) 0.
   */
  public DotOverlay(StyleBitmap factory, String contentDescription, DotIcon icon, int alphaZoom, byte ignore) {
    layerTarget = factory.labelFactory;
    label = contentDescription;
    this.icon = icon;
    dotSupplier = cv.a(new DotFallbackSupplier(this, factory, icon, alphaZoom));
  }

  static {
    dotLayerId = RenderLayer.CLIENT_INJECTED_AREAS_ABOVE_LABELS_AND_CALLOUTS.ordinal() + RenderLayer.ORDINAL_OFFSET;
  }
}
