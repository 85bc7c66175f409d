package com.google.android.apps.gmm.gesture;

/**
 * Performs the physics iterations on the initial fling motion model.
 */
public final class FlingMotion implements MotionModel {

  /** The current x velocity of the object, updated during each step. */
  public float velX;

  /** The current y velocity of the object, updated during each step. */
  public float velY;

  /** The current x position of the object, updated during each step. */
  public float posX;

  /** The current y position of the object, updated during each step. */
  public float posY;

  /**
   * The direction stays fixed and only the speed decays. currentX is used as the minimum speed and
   * currentY as the friction constant.
   */
  @Override
  public boolean step(float elapsed, float currentX, float currentY) {
    // decay the speed along the current direction of motion
    float vt = (float) Math.hypot(velX, this.velY);
    final float angle = (float) Math.atan2(velY, velX);
    // Speed follows v(t) = (e^-10t (10v0 + g) - g) / 10; for example, v0 100, g 0 and t 0.1 s give
    // about 36.8. Below the minimum speed it drops straight to 0.
    final float v = (vt < currentX) ? 0
        : Math.max(0, (float) ((Math.exp(-10.0f * elapsed) * (10.0f * vt + currentY) - currentY) / 10.0));
    velX = (float) (v * Math.cos(angle));
    velY = (float) (v * Math.sin(angle));
    // distance travelled during this step
    float x = (float) MotionMath.computeDecay(vt, elapsed, currentY, currentX);
    // The distance comes from the speed at the start of the step and is split along the fixed
    // direction.
    posX += (float) (x * Math.cos(angle));
    posY += (float) (x * Math.sin(angle));

    // return true if still has the possibility of moving
    return Math.hypot(velX, velY) >= currentX;
  }

  @Override
  public float getVelocityX() {
    return velX;
  }

  @Override
  public float getVelocityY() {
    return velY;
  }

  @Override
  public float getX() {
    return posX;
  }

  @Override
  public float getY() {
    return posY;
  }
}
