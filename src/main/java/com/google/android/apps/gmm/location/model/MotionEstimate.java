/*
 * Abstract source of bearing, speed and timestamp, each supplied by subclasses.
 */
package com.google.android.apps.gmm.location.model;

public abstract class MotionEstimate {
   public abstract float getBearing();

   public abstract float getSpeed();

   public abstract long getTimestamp();
}
