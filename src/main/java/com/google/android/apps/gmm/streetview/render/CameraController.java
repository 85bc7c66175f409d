/*
 * Adapts a PhotoRenderer to the StreetViewCamera interface. Heading, pitch and pose calls are
 * forwarded to the renderer, and the animation methods read and clear the renderer's
 * orientationAnimator field directly.
 */
package com.google.android.apps.gmm.streetview.render;

import android.animation.Animator;
import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.streetview.orientation.StreetViewCamera;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.gmm.render.photo.view.PhotoRenderer;

public final class CameraController implements StreetViewCamera {
    private final PhotoRenderer renderer;

    public CameraController(PhotoRenderer renderer) {
    this.renderer = renderer;
  }

  @Override
  public void setHeading(float f) {
    // Every forwarded heading call passes zero as its last argument.
    renderer.setHeading(f, 0);
  }

  @Override
  public void setHeadingPitch(float h, float p) {
    renderer.setHeadingPitch(h, p, 0);
  }

  @Override
  public void setPose(@RuntimeMarker SegmentInfo pose) {
    renderer.setCamera((SegmentInfo) pose);
  }

  @Override
  public SegmentInfo getPose() {
    return (SegmentInfo) renderer.pose;
  }

  @Override
  public void stopAnimation() {
    PhotoRenderer target = renderer;
    Animator animator = target.orientationAnimator;
    if (animator != null) {
      animator.cancel();
      // Clearing the field after the cancel makes isAnimating report false at once, because that
      // method tests the field for null first.
      target.orientationAnimator = null;
    }
  }

  @Override
  public boolean isAnimating() {
    Animator animator = renderer.orientationAnimator;
    return animator != null && animator.isRunning();
  }
}
