/*
 * Drives car map zoom: zoomBy clamps the requested level, retargets the shared ZoomAnimator under
 * its lock, starts that animator on the renderer, posts the new ZoomLevel on the event bus and
 * updates the zoom widget's scale. Steps come from ZoomButtonListener, and an optional
 * PreZoomListener is told first. The animator follows a Bezier curve from a start zoom to the
 * target; a new or reversed direction restarts the curve at the camera's zoom, while another step
 * the same way starts from the running curve's current value and slope so the motion has no jump.
 * The button model and binder are only held for binding.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import android.view.View;
import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.car.base.CarStateHolder;
import com.google.android.apps.gmm.car.mapinteraction.animation.ViewStateConstants;
import com.google.android.apps.gmm.car.mapinteraction.animation.ZoomAnimator;
import com.google.android.apps.gmm.car.mapinteraction.view.SimpleButton;
import com.google.android.apps.gmm.car.mapinteraction.view.SimpleButtonCallback;
import com.google.android.apps.gmm.car.mapinteraction.model.ButtonModel;
import com.google.android.apps.gmm.car.views.ZoomListener;
import com.google.android.apps.gmm.car.views.ZoomWidgetParams;
import com.google.android.apps.gmm.car.views.ZoomWidgetView;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.BezierCurve;
import com.google.android.apps.gmm.map.events.ZoomLevel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import dagger.Lazy;

/**
 * This class serves as the adapter between the zoom bindings and the zoom model.
 */
public final class ZoomController {

  public final dh binder;
  private final Lazy<MapController> mapProvider;
  private final EventBus eventBus;
  @RuntimeMarker
  public dg<ButtonModel> zoomBinding;
  public final SimpleButton zoomState;
  public final ZoomWidgetParams zoomWidget;
  public final ZoomAnimator zoomAnimator;
  /**
   * One listener instance, built at field setup and tied to this controller.
   */
  public final ZoomListener zoomButtonListener = new ZoomButtonListener(this);
  /**
   * Null means no notice; it is read once per zoomBy.
   */
  @RuntimeMarker
  public PreZoomListener preZoomListener;

  public ZoomController(
      dh binder2,
      Lazy<MapController> mapProvider,
      Clock clock,
      EventBus eventBus,
      CarStateHolder carState,
      View.OnFocusChangeListener focusListener,
      SimpleButtonCallback buttonListener) {
    this.binder = binder2;
    if (mapProvider == null) {
      throw new NullPointerException();
    }
    this.mapProvider = mapProvider;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    this.zoomWidget = new ZoomWidgetParams();
    this.zoomState = new SimpleButton(carState, focusListener, buttonListener);
    this.zoomAnimator = new ZoomAnimator(mapProvider, clock);
  }

  /** Changes the zoom by the given step, kept between 3 and 21. */
  public void zoomBy(float zoom) {
    // The listener is told before anything changes, even when clamping turns the step into no
    // change.
    PreZoomListener listener = preZoomListener;
    if (listener != null) {
      listener.onZoomChanging();
    }
    // The base is the animator's current zoom, not its target, so quick presses add to where the
    // animation is now; at 20.4, +1 gives 21, and at 3.5, -1 gives 3.
    float desiredZoom = Math.min(
            21.0f,
            Math.max(
                3.0f,
                zoomAnimator.getZoom() + zoom));
    ZoomAnimator animator = zoomAnimator;
    Object lock = animator.lock;
    synchronized (lock) {
      // A target within 1e-06 of the current one leaves curve, start time and direction alone, but
      // the animation is still started and the level still posted below.
      if (!(Math.abs(desiredZoom - animator.targetZoom) < 1e-06)) {
        animator.targetZoom = desiredZoom;
        float currentZoom =
            animator.mapProvider.get().mapRendererProvider.get().getCameraController()
                .position.zoom;
        // If the camera already sits at the new target, direction 0 records no motion and the
        // curve is not reset.
        if (Math.abs(currentZoom - animator.targetZoom) < 1e-06) {
          // Taking the same lock again is allowed because Java monitors are reentrant.
          synchronized (animator.lock) {
            animator.direction = 0;
          }
        } else {
          int direction;
          // Direction comes from comparing the camera's zoom with the target; equal values were
          // handled just above.
          if (currentZoom > desiredZoom) {
            direction = ViewStateConstants.ZOOM_OUT;
          } else {
            direction = ViewStateConstants.ZOOM_IN;
          }
          if (animator.direction != direction) {
            // A new or reversed direction starts from the camera's zoom with zero slope and ends
            // at the target with zero slope.
            animator.curve.set(currentZoom, 0.0, desiredZoom, 0.0);
          } else {
            // Continue from the current point and slope of the running curve.
            BezierCurve curve = animator.curve;
            double progress = animator.getProgress();
            curve.set(BezierCurve.valueAt(progress, curve.c0, curve.c1, curve.c2, curve.c3),
                BezierCurve.slopeAt(progress, curve.c0, curve.c1, curve.c2, curve.c3),
                desiredZoom, 0.0);
          }
          // The start time is reset on every retarget, so progress on the new curve counts from
          // this step.
          animator.startTime = animator.clock.now();
          animator.direction = direction;
        }
      }
    }
    MapController controller = mapProvider.get();
    ZoomAnimator animatorToStart = zoomAnimator;
    controller.mapRendererProvider.get().getAnimationController().startAnimation(animatorToStart);
    // The posted level is the clamped target, which the camera may not have reached yet.
    eventBus.post(new ZoomLevel(desiredZoom));
    ZoomWidgetParams zoomWidget2 = zoomWidget;
    // Maps zoom 3 to 21 onto 0 to 1 using the animator's current zoom, which may trail the target;
    // zoom 12 gives (12 - 3) / 18 = 0.5.
    float scale = zoomWidget2.scale = (zoomAnimator.getZoom() + -3.0f) / 18.0f;
    ZoomWidgetView widgetView = zoomWidget2.view;
    // With no widget view attached, only the params keep the new scale.
    if (widgetView != null) {
      widgetView.scale = scale;
      widgetView.refresh();
    }
  }
}
