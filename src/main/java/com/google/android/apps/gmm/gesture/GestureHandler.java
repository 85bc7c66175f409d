package com.google.android.apps.gmm.gesture;

import android.content.Context;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.camera.animation.FlingConstraint;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.gesture2.FlingScroller;
import com.google.android.apps.gmm.shared.util.Clock;

/**
 * Starts the fling animation of the camera and hands the remaining fling
 * input to a {@link FlingScroller}.
 */
public final class GestureHandler implements FlingConstraint, Listener {

  /** The global map reference for running camera operations. */
  private final MapController map;

  /** The animator that moves the camera during the fling. */
  public final FlingAnimator animator;

  /** Handles the fling input left after the camera motion is started. */
  private final FlingScroller scroller;

  /** Creates the handler. */
  public GestureHandler(Clock clock, MapController map, PulseOverlay state, Context context) {
    // Only map is checked here; clock and state are checked in the FlingAnimator constructor.
    if (map == null) {
      throw new NullPointerException();
    }
    this.map = map;
    scroller = new FlingScroller(context);
    animator = new FlingAnimator(clock, map, state);
  }

  @Override
  public void startFling(float[] velocity) {
    // determine how far the camera should scroll in the x/y dimensions
    final WorldPoint f = map.mapRendererProvider.get().getCamera().cameraPosition.center;
    // The pixel velocity is converted to world units as the shift of the camera center that
    // panByPixels gives for it.
    final WorldPoint t = MapProjection.panByPixels(
        map.mapRendererProvider.get().getCamera(),
        map.mapRendererProvider.get().getCamera().cameraPosition,
        velocity[0], velocity[1]).center;
    final float velocityX = t.x - f.x;
    final float velocityY = t.y - f.y;
    // The animator and its fling model both start at the current center with the same velocity.
    animator.point = new WorldPoint(f.x, f.y, f.z);
    animator.currentX = f.x;
    animator.currentY = f.y;
    animator.zoomLevel = f.z;

    animator.velocityX = velocityX;
    animator.velocityY = velocityY;
    animator.lastTime = animator.clock.currentTimeMillis();
    FlingMotion flingModel = animator.flingModel;
    flingModel.velX = velocityX;
    flingModel.velY = velocityY;
    flingModel.posX = animator.currentX;
    flingModel.posY = animator.currentY;

    // reset flags
    animator.engaged = false;
    animator.finished = false;
    // These flags are set before addAnimation. With idle still true, the first update would do
    // nothing, and dirty false makes the fling refuse target replacement until its first frame.
    animator.idle = false;
    animator.dirty = false;

    map.mapRendererProvider.get().getAnimationController().addAnimation(animator);

    // the pan is handled by the animator; pass the rest on to the scroller
    velocity[0] = 0;
    velocity[1] = 0;
    scroller.start(velocity);
  }

  @Override
  public void updateFling(float[] velocity) {
    scroller.getOffset(velocity);
  }

  @Override
  public float getVelocity() {
    return scroller.velocityX;
  }

  @Override
  public boolean isExclusive() {
    return false;
  }

  @Override
  public boolean isMovingHorizontally() {
    return scroller.velocityX != 0.0f;
  }

  @Override
  public boolean isMovingVertically() {
    return scroller.velocityY != 0.0f;
  }

  @Override
  public boolean isFinished() {
    FlingScroller scroller = this.scroller;
    // Finished only when the position equals the final position exactly.
    return scroller.position == scroller.finalPosition;
  }

  @Override
  public void abort() {
    FlingScroller scroller = this.scroller;
    scroller.delegate.abortAnimation();
    // Snapping the position to its end makes isFinished() report true after an abort.
    scroller.position = scroller.finalPosition;
  }

  @Override
  public void onEvent(int mode) {
    // Any mode other than FLING_DISABLED installs this handler.
    if (mode == TrackingMode.FLING_DISABLED) {
      map.mapRendererProvider.get().getAnimationController().setFlingHandler(null);
    } else {
      map.mapRendererProvider.get().getAnimationController().setFlingHandler(this);
    }
  }
}
