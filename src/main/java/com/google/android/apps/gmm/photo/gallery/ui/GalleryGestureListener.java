/*
 * Turns gestures on a gallery item into movements of the panorama camera supplied by the
 * SwipeableItem host. A tap stops a running camera animation. A scroll turns the heading in
 * proportion to the horizontal movement. A rotate sets the heading only while the camera is not
 * animating. Drags are logged as DRAG user actions, except that the first onDrag after each onDown
 * or double-tap event is swallowed through the shared suppressNextDrag flag.
 */
package com.google.android.apps.gmm.photo.gallery.ui;

import android.view.MotionEvent;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.map.gesture.BaseGestureListener;
import com.google.android.apps.gmm.streetview.orientation.StreetViewCamera;
import com.google.common.logging.directions.bw;
import com.google.maps.geo.Extent;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.SegmentInfo;

/** Interacts with a panorama based on gesture events. */
public final class GalleryGestureListener extends BaseGestureListener {

  private final SwipeableItem galleryHost;
  private final EventLogger visualElementManager;
  /**
   * Set by onDown and onDoubleTapEvent and cleared by the next onDrag, so that one drag is skipped
   * and the drags after it are logged.
   */
  private boolean suppressNextDrag = false;

  public GalleryGestureListener(SwipeableItem galleryHost, EventLogger visualElementManager) {
    this.galleryHost = galleryHost;
    this.visualElementManager = visualElementManager;
  }

  @Override
  public boolean onSingleTap() {
    StreetViewCamera camera = galleryHost.getPanorama();
    if (camera.isAnimating()) {
      camera.stopAnimation();
    }
    return true;
  }

  @Override
  public boolean onScroll(float x, float y) {
    StreetViewCamera camera = galleryHost.getPanorama();
    SegmentInfo segment = camera.getPose();
    float scale = segment.scale;
    ScreenPoint offset = segment.offset;
    int pixelX = (offset == null ? ScreenPoint.DEFAULT_INSTANCE : offset).pixelX;
    Extent extent = segment.extent;
    // The heading is the scroll x scaled by pose scale over offset pixelX, plus the extent width;
    // a missing offset or extent falls back to DEFAULT_INSTANCE. For example, scale 90, pixelX
    // 1080 and x 12 give 1.0 plus the width.
    float newHeading = scale / pixelX * x + (extent == null ? Extent.DEFAULT_INSTANCE : extent).width;
    Extent pitchExtent = segment.extent;
    // The pitch is set to the extent margin, so a horizontal scroll changes only the heading term.
    camera.setHeadingPitch(newHeading,
        (pitchExtent == null ? Extent.DEFAULT_INSTANCE : pitchExtent).margin);
    return true;
  }

  @Override
  public boolean onRotate(float angle) {
    StreetViewCamera camera = galleryHost.getPanorama();
    // While an animation runs the rotate is ignored but still reported as handled.
    if (!camera.isAnimating()) {
      camera.setHeading(angle);
    }
    return true;
  }

  @Override
  public boolean onDrag() {
    if (suppressNextDrag) {
      suppressNextDrag = false;
      // The swallowed drag returns false and is not logged; the flag is already cleared, so the
      // drag after it is logged.
      return false;
    }

    visualElementManager.logUserAction(new UserActionEvent(bw.DRAG), galleryHost.getLoggingParams());
    return true;
  }

  @Override
  public boolean onDown() {
    // The next drag is not logged.
    suppressNextDrag = true;
    return false;
  }

  @Override
  public boolean onDoubleTapEvent(MotionEvent event) {
    suppressNextDrag = true;
    return false;
  }
}
