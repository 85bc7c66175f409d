/*
 * Advances a motion by one time step; the getters then report position and velocity.
 */
package com.google.android.apps.gmm.gesture;

interface MotionModel {

  boolean step(float elapsed, float currentX, float currentY);

  float getVelocityY();

  float getVelocityX();

  float getX();

  float getY();
}
