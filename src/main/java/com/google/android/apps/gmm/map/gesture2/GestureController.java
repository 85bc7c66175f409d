package com.google.android.apps.gmm.map.gesture2;

import android.view.MotionEvent;

import com.google.android.apps.gmm.labs.model.LabsSettings;
import com.google.android.apps.gmm.map.camera.LabelObserverB;
import com.google.android.apps.gmm.map.camera2.view.CameraBounds;
import com.google.android.apps.gmm.map.gesture.Gesture;
import com.google.android.apps.gmm.map.gesture.GestureConfigProvider;
import com.google.android.apps.gmm.map.gesture.GestureEvent;
import com.google.android.apps.gmm.map.gesture.GestureFlagSet;
import com.google.android.apps.gmm.map.gesture.GestureHandler2;
import com.google.android.apps.gmm.map.gesture.MapGestureCallback;
import com.google.android.apps.gmm.map.gesture.MapMotion;
import com.google.android.apps.gmm.map.gesture.NoOpGestureListener;
import com.google.android.apps.gmm.map.gesture.RotateGesture;
import com.google.android.apps.gmm.map.interaction.ScrollHelper;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.bw;

/**
 * Turns map gestures into camera changes.
 */
public final class GestureController extends NoOpGestureListener implements GestureHandler2 {

  /**
   * Dividing a natural log by this gives log base 2, so a scale factor of 2 is +1 zoom level and
   * 0.5 is -1.
   */
  private static final double LOG2 = Math.log(2);

  /**
   * Map gesture callback.
   */
  private MapGestureCallback listener;

  /**
   * Flags that enable or disable the individual gestures.
   */
  private final GestureFlagSet gestureConfig = new GestureFlagSet();

  /**
   * Controller that actually executes actions to manipulate the map view.
   */
  private final CameraController mapController;
  
  /**
   * Local event bus
   */
  private final EventBus eventBus;

  /**
   * Whether tilt mode is on.
   */
  private boolean tiltEnabled;

  /**
   * State of the double-tap-and-drag gesture.
   */
  private int gestureState = GestureState.IDLE;

  /**
   * The last Y position seen during a double-tap-and-drag zoom.
   */
  private float lastY;

  /**
   * The X position of the double tap that started the gesture.
   */
  private float downX;

  /**
   * The Y position of the double tap that started the gesture.
   */
  private float downY;

  /**
   * Whether we are in the middle of an on-screen vertical two-finger drag.
   */
  private boolean twoFingerDragging;

  /**
   * Whether we are in the middle of a pinch gesture.
   */
  private boolean zoomActive;

  /**
   * Whether we are in the middle of a roll gesture.
   */
  private boolean rollActive;

  /**
   * Vertical distance a double tap has to be dragged before it zooms.
   */
  private final float pinchSlop;

  /**
   * Logs gesture interactions.
   */
  private final ScrollHelper scrollHelper;

  /**
   * Whether the user wishes to invert the zoom and tilt drag directions.
   */
  public volatile boolean invertControls;

  /**
   * Nullable and volatile, so it is read once into a local before use.
   */
  @f.a.a_2
  private volatile LabelObserverB anchorPoint;

  /**
   * Pixel threshold from density, e.g. density 2.0 gives 40 and density 1.5 gives 30.
   */
  public GestureController(com.google.android.libraries.d.a_2 clock, EventBus eventBus,
      CameraController mapController, float density) {
    this.eventBus = eventBus;
    this.mapController = mapController;
    this.scrollHelper = new ScrollHelper(clock, eventBus);
    pinchSlop = Math.round(20 * density);
  }

  @Override
  public void setListener(MapGestureCallback listener) {
    this.listener = listener;
  }

  // Single touch

  @Override
  public boolean onTouchStart() {
    // Any ongoing scroll is halted before listeners learn of the new touch.
    mapController.stopScroll();
    MapGestureCallback listener = this.listener;
    if (listener != null) {
      listener.onTouchStarted();
    }
    return true;
  }

  @Override
  public boolean onTouchEnd() {
    MapGestureCallback listener = this.listener;
    if (listener != null) {
      listener.onTouchEnded();
    }
    return true;
  }

  @Override
  public boolean isEnabled() {
    return false;
  }

  // Panning

  @Override
  public boolean canScroll() {
    MapGestureCallback listener = this.listener;
    if (listener != null) {
      listener.onCanScroll();
    }
    return true;
  }

  @Override
  public boolean onScroll(float dX, float dY) {
    // Panning is suppressed while tilting, or while rolling or pinching in tilt mode.
    if (!isRotationLocked() && gestureConfig.panning){
      mapController.scrollBy(dX, dY);
      scrollHelper.logGesture(bw.DRAG, null);
      MapGestureCallback listener = this.listener;
      if (listener != null) {
        listener.onScrolled();
      }
    }
    return true;
  }

  // Tapping

  @Override
  public boolean onSingleTapConfirmed(MotionEvent event) {
    if (gestureConfig.pinching) {
      MapGestureCallback listener = this.listener;
      if (listener != null) {
        listener.onSingleTap(event.getX(), event.getY());
      }
    }
    return true;
  }

  @Override
  public boolean onDoubleTap(MotionEvent event) {
    // Start a possible double-tap-and-drag zoom here; see onDoubleTapEvent()
    // below.
    gestureState = GestureState.PRESSED;
    downX = event.getX();
    downY = event.getY();
    return false;
  }

  @Override
  public boolean onDoubleTapEvent(MotionEvent event) {
    boolean handled = false;

    // Nothing to do unless a double tap has started.
    if (gestureState == GestureState.IDLE) {
      return handled;
    }

    int action = event.getAction();
    // An UP that never reached SCALING is a plain double tap, which zooms in one step.
    if (action == MotionEvent.ACTION_UP
        && gestureState != GestureState.SCALING) {
      if (gestureConfig.rotating) {
        MapGestureCallback listener = this.listener;
        if (listener != null) {
          // In tilt mode, or when the dragging flag is set, zoom in at the
          // center of the viewport; otherwise zoom in at the tap location.
          float x, y;
          if (tiltEnabled || gestureConfig.dragging) {
            CameraBounds bounds = mapController.currentState.visibleBounds;
            // A maxX of 0 gives half the width; the bounds maximum is mapped from [-1, 1] onto the
            // view.
            x = listener.getWidth() * ((bounds.maxX + 1) / 2);
            y = listener.getHeight() * ((bounds.maxY + 1) / 2);
          } else {
            x = event.getX();
            y = event.getY();
          }

          // Zooms at the tap point only when zoomToPoint's location was used above; otherwise it
          // zooms toward the fixed center.
          float newZoom = !tiltEnabled && !gestureConfig.dragging ?
              mapController.zoomToPoint(x, y) : mapController.zoomTo(1.0f);

          scrollHelper.logGesture(bw.DOUBLE_TAP, null);
          // Re-read because the zoom call may have changed the listener.
          listener = this.listener;
          if (listener != null) {
            listener.onZoom(newZoom, x, y, true);
          }
          handled = true;
        }
      }
    } else if (listener != null) {
      // Dragging only becomes a zoom once it has moved strictly more than pinchSlop vertically.
      if (gestureState == GestureState.PRESSED && Math.round(Math.abs(downY - event.getY())) > pinchSlop) {
        gestureState = GestureState.SCALING;
        lastY = event.getY();
      }

      if (gestureState == GestureState.SCALING) {
        if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
          if (gestureConfig.tapping) {
            float deltaY = event.getY() - lastY;

            // Normalize the drag distance by the view height.
            float zoomDelta = deltaY / -listener.getHeight();
            // A drag of a quarter of the view height equals one zoom level, e.g. 250 px on a 1000
            // px view gives 1.
            zoomDelta *= 4.0f;

            // By default the sign flips, so dragging down gives a positive zoomBy delta.
            if (!invertControls) {
              zoomDelta = -zoomDelta;
            }

            float newZoom = mapController.zoomBy(zoomDelta);

            boolean endGesture = action == MotionEvent.ACTION_UP;
            if (deltaY > 0) {
              scrollHelper.logGesture(bw.PINCH_OPEN, null);
            } else if (deltaY < 0) {
              scrollHelper.logGesture(bw.PINCH_CLOSED, null);
            }
            listener.onZoom(newZoom, downX, downY, endGesture);

            // Deltas are incremental, so each event is measured from the previous one.
            lastY = event.getY();
            handled = true;
          }
        }
      }
    }

    // Reset happens after processing so the final UP of a drag still zooms with endGesture true.
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      gestureState = GestureState.IDLE;
    }

    return handled;
  }

  @Override
  public boolean onFling(MotionEvent event) {
    MapGestureCallback listener = this.listener;
    return listener != null ? listener.onFling(event.getX(), event.getY()) : false;
  }

  @Override
  public boolean onLongPress(MotionEvent event) {
    MapGestureCallback listener = this.listener;
    return listener != null ? listener.onLongPress(event.getX(), event.getY()) : false;
  }

  @Override
  public void onTap(MotionEvent event) {
    // Taps are ignored while a double-tap gesture is in progress.
    if (gestureState == GestureState.IDLE && gestureConfig.scrolling) {
      MapGestureCallback listener = this.listener;
      if (listener != null) {
        listener.onTap(event.getX(), event.getY());
      }
    }
  }

  /**
   * Applies a vertical two-finger drag as a tilt change.
   *
   * @param mode gesture phase
   * @param dsY Displacement along the Y-axis for the tilt.
   */
  private boolean handleTwoFingerDrag(int mode, float dsY) {
    // Cleared before the flag check so the lock is released even if the gesture is disabled.
    if (mode == 2) {
      twoFingerDragging = false;
    }
    if (gestureConfig.doubleTap) {
      if (mode == 1) {
        twoFingerDragging = true;
      }
      if (!invertControls) {
        dsY = -dsY;
      }
      mapController.tilt(dsY);
      if (dsY > 0) {
        scrollHelper.logGesture(
            bw.TWO_FINGER_DRAG, DirectionalMovement.UP);
      } else {
        scrollHelper.logGesture(
            bw.TWO_FINGER_DRAG, DirectionalMovement.DOWN);
      }
      MapGestureCallback listener = this.listener;
      if (listener != null) {
        listener.onTilted();
      }
      return true;
    }
    return false;
  }

  /**
   * Common processing for roll gesture.
   * @param phase gesture phase
   * @param dtheta change in orientation
   * @param x screen x coordinate to rotate about
   * @param y screen y coordinate to rotate about
   * @return true if gesture was handled
   */
  private boolean handleRoll(int phase, float dtheta, float x, float y) {
    // Cleared before the flag check so the lock is released even if the gesture is disabled.
    if (phase == 2) {
      rollActive = false;
    }
    if (gestureConfig.longPress) {
      if (phase == 1) {
        rollActive = true;
      }
      // While locked the delta goes to rotateTo with no pivot; otherwise it rotates about (x, y).
      if (isRotationLocked()) {
        mapController.rotateTo(dtheta);
      } else {
        mapController.rotateBy(x, y, dtheta);
      }
      scrollHelper.logGesture(bw.ROLL, null);
      MapGestureCallback listener = this.listener;
      if (listener != null) {
        listener.onRolled();
      }
      return true;
    }
    return false;
  }

  /**
   * Returns true while a two-finger tilt drag is under way, or while tilt mode
   * is on and a roll or pinch is active.
   */
  private boolean isRotationLocked() {
    return twoFingerDragging
        || (tiltEnabled && (rollActive || zoomActive));
  }

  @Override
  public void setTiltMode(TrackingMode trackingMode) {
    // Any tracking mode other than OFF counts as tilt mode.
    tiltEnabled = trackingMode != TrackingMode.OFF;
    MapGestureCallback listener = this.listener;
    if (listener != null) {
      GestureEvent gestureEvent = listener.getGestureEvent();
      // Mirrored onto the event and the rotate gesture so the roll damping sees the same state.
      boolean flatView = gestureEvent.flatView = !tiltEnabled;
      Gesture rotateGesture = gestureEvent.rotateGesture;
      if (rotateGesture instanceof RotateGesture) {
        ((RotateGesture) rotateGesture).flatView = flatView;
      }
    }
  }

  @Override
  public GestureConfigProvider getGestureConfig() {
    return gestureConfig;
  }

  private boolean handlePinch(final int phase, final GestureEvent e) {
    float scaleFactor = e.getScaleFactor();
    // Replaced by the viewport center when the zoom is locked to it.
    float focusX = e.focusX;
    float focusY = e.focusY;

    MapGestureCallback listener = this.listener;
    if (listener == null) return false;

    // Cleared before the listener and flag checks below so the lock always ends with the pinch.
    if (phase == 2) {
      zoomActive = false;
    }

    CameraBounds bounds = mapController.currentState.visibleBounds;

    float centerX = listener.getWidth() * ((bounds.maxX + 1) / 2);
    float centerY = listener.getHeight() * ((bounds.maxY + 1) / 2);

    if (phase == 3) {
      if (gestureConfig.flinging) {
        if (phase == 1) {
          zoomActive = true;
        }
        float newZoom = mapController.zoomTo(-1);
        scrollHelper.logGesture(bw.PINCH_CLOSED, null);
        listener.onZoom(newZoom, centerX, centerY, true);
      }
    } else {
      if (gestureConfig.zooming) {
        if (phase == 1) {
          zoomActive = true;
        }
        // Converts the scale to zoom levels, e.g. 2.0 gives +1 and 0.5 gives -1.
        float scale = (float) (Math.log(scaleFactor) / LOG2);

        // Ignore scale factors very close to 1 at the start of a pinch.
        if (phase == 0 && scaleFactor > 0.999f && scaleFactor < 1.001001f) {
          scale = 0;
        }

        float newZoom;
        // When zooming about the center, that center is also reported as the focus.
        if (isRotationLocked() || gestureConfig.hovering) {
          // keep the viewport center fixed.
          newZoom = mapController.zoomBy(scale);
          focusX = centerX;
          focusY = centerY;
        } else {
          newZoom = mapController.zoomAt(scale, focusX, focusY);
        }
        boolean endGesture = phase == 2;
        if (scale > 0) {
          scrollHelper.logGesture(bw.PINCH_OPEN, null);
        } else if (scale < 0) {
          scrollHelper.logGesture(bw.PINCH_CLOSED, null);
        }
        listener.onZoom(newZoom, focusX, focusY, endGesture);
      }
    }
    return true;
  }

  @Override
  public boolean onScaleBegin(GestureEvent e, boolean isPinchingOutward) {
    // Outward pinches do nothing until they end, when phase 3 applies a fixed zoomTo(-1).
    if (isPinchingOutward) return true;
    return handlePinch(0, e);
  }

  @Override
  public boolean onScaleChange(GestureEvent e, boolean isPinchingOutward) {
    if (isPinchingOutward) return true;
    return handlePinch(1, e);
  }

  @Override
  public void onScaleEnd(GestureEvent e, boolean isPinchingOutward) {
    if (isPinchingOutward) {
      handlePinch(3, e);
      return;
    }
    handlePinch(2, e);
  }

  /**
   * Converts the vertical displacement of a two-finger drag into a tilt
   * change. The delta is computed once per event and cached on it.
   */
  private boolean handleRotate(int phase, GestureEvent e) {
    Gesture trigger = e.tiltGesture;
    float amount = 0.0f;
    if (trigger != null && trigger.active) {
      if (!e.tiltDeltaCached) {
        // A 100 px vertical drag from the start point gives a tilt of 25.
        float scale = 0.25f;
        e.cachedTiltDelta = scale * (e.currentY - e.startY);
        e.tiltDeltaCached = true;
      }

      amount = e.cachedTiltDelta;
    }

    return handleTwoFingerDrag(phase, amount);
  }

  @Override
  public boolean onRotateBegin(GestureEvent e) {
    return handleRotate(0, e);
  }

  @Override
  public boolean onRotateChange(GestureEvent e) {
    return handleRotate(1, e);
  }

  @Override
  public void onRotateEnd(GestureEvent e) {
    handleRotate(2, e);
  }

  /**
   * Two fingers are used to roll the map. The rotation is the change in angle
   * of the line from the first to the last pointer, in degrees; it is zero
   * while the rotate gesture is inactive or the pointer count changed.
   */
  private boolean handleTwoFingerRotation(int phase, GestureEvent e) {
    Gesture trigger = e.rotateGesture;
    float dtheta = 0.0f;
    if (trigger != null && trigger.active) {
      MotionEvent start = e.startEvent;
      if (start == null) {
        throw new NullPointerException();
      }

      MotionEvent end = e.currentEvent;
      if (end == null) {
        throw new NullPointerException();
      }

      // Pointer indices are compared across the two events, so the counts must match.
      if (start.getPointerCount() == end.getPointerCount()) {
        if (!e.rotationCached) {
          // Cache the rotation for this event.
          float fx = start.getX(0);
          float fy = start.getY(0);
          int last = start.getPointerCount() - 1;
          // The angle is measured from the Y axis; both ends use the same convention, so only the
          // difference matters.
          double i = Math.atan2(start.getX(last) - fx,
              start.getY(last) - fy);

          fx = end.getX(0);
          fy = end.getY(0);
          last = end.getPointerCount() - 1;
          double f = Math.atan2(end.getX(last) - fx,
              end.getY(last) - fy);

          // Converts radians to degrees, since 57.295776 is 180 / pi.
          e.cachedRotation = Gesture.angularDifference((float) f, (float) i) * 57.295776f;
          e.rotationCached = true;
        }
        dtheta = e.cachedRotation;

      }
    }

    // In tilt mode, damp the rotation with a logistic function of the ratio
    // of the start and end spans.
    if (!e.flatView) {
      float startSpan = e.startSpan;
      float endSpan = e.endSpan;
      // The weight is 1 / (exp(-2 * (start / end - 2)) + 1): a ratio of 1 gives about 0.12, 2
      // gives 0.5 and 4 about 0.98; a zero endSpan leaves the rotation unchanged.
      float z = endSpan != 0 ? (float) (1.0 / (Math.exp((Math.abs(startSpan) / Math.abs(endSpan) + -2.0f) * -2.0f) + 1.0)) : 1;
      dtheta = z * dtheta;
    }

    return handleRoll(phase, dtheta, e.focusX, e.focusY);
  }

  @Override
  public boolean onTwoFingerMoveBegin(GestureEvent e) {
    return handleTwoFingerRotation(0, e);
  }

  @Override
  public boolean onTwoFingerMove(GestureEvent e) {
    return handleTwoFingerRotation(1, e);
  }

  @Override
  public void onTwoFingerMoveEnd(GestureEvent e) {
    handleTwoFingerRotation(2, e);
  }

  /**
   * Responds to a one-finger angular move, updating the map's orientation.
   * Horizontal movement turns the map about the view center; the direction
   * flips between the upper and lower half of the view.
   */
  private boolean handleAngularMove(int phase, GestureEvent e) {
    MapGestureCallback listener = this.listener;
    if (listener == null) return false;

    float dx = e.focusX;
    float dy = e.focusY;
    float x = e.lastX;

    int width = listener.getWidth();
    // Half the view height, used both as the dividing line and as the pivot's Y.
    int height = listener.getHeight() / 2;

    // 256 px of horizontal movement turns pi radians; exactly on the middle line signum is 0, so
    // there is no rotation.
    float theta = (float) ((dx - x) * Math.signum(dy - height) * Math.PI / 256);
    return handleRoll(phase, theta, width / 2, height);
  }

  @Override
  public boolean onAngularMove(GestureEvent e) {
    return handleAngularMove(1, e);
  }

  @Override
  public void onAngularMoveEnd(GestureEvent e) {
    handleAngularMove(2, e);
  }

  @Override
  public boolean onAngularMoveBegin(GestureEvent e) {
    return handleAngularMove(0, e);
  }

  @Override
  public void adjustMapMotion(MapMotion mapMotion) {
    // Without a listener the motion is left unchanged.
    if (listener == null) return;

    LabelObserverB anchorPoint = this.anchorPoint;

    // Motion components are x (right-left), y (up-down), z (zoom) and rotation.
    float[] motion = {mapMotion.getTranslation().x,
        mapMotion.getTranslation().y, mapMotion.getZoomDelta(),
        mapMotion.getRotationDelta()};

    // During a double-tap drag, vertical motion becomes zoom at 4 levels per view height and
    // panning is dropped.
    if (this.gestureState == GestureState.SCALING) {
      // Use y-motion for zoom in/out.
      float y = motion[1];
      motion[0] = 0; motion[1] = 0;
      motion[2] = y / listener.getHeight() * 4;

      if (invertControls) {
        motion[2] = -motion[2];
      }
    } else {
      // Single finger drag
        motion[0] = -motion[0];
        motion[1] = -motion[1];
    }

    // Translation is always dropped while rotation is locked.
    boolean rotating = isRotationLocked();
    if (rotating) {
      motion[0] = 0;
      motion[1] = 0;
    } else {
      if (!gestureConfig.panning && (motion[0] != 0 || motion[1] != 0)) {
        motion[0] = 0;
        motion[1] = 0;
      }
    }

    // Zoom is gated by the same flags as onDoubleTapEvent and handlePinch for the matching
    // gesture.
    if (motion[2] != 0) {
      if (this.gestureState == GestureState.SCALING) {
        if (!gestureConfig.tapping) motion[2] = 0;
      } else {
        if (!gestureConfig.zooming) motion[2] = 0;
      }
    }

    if (!gestureConfig.longPress) {
      if (motion[3] != 0) {
        motion[3] = 0;
      }
    }

    // Order is x, y, zoom, rotation.
    mapController.scrollByVector(motion);
  }

  // Lifecycle.

  @Override
  public void unregister() {
    eventBus.postQuietly(this);
  }

  @Override
  public void register() {
    // Subscribes to LabsSettings so that invertControls follows the setting; see
    // InvertControlsSubscriber.
    fn builder = new gf<>();
    builder.a(LabsSettings.class, new InvertControlsSubscriber<>(LabsSettings.class, this));
    eventBus.registerHandlers(this, (ge) builder.a());
  }
}
