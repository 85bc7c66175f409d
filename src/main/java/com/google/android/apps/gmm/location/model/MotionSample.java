/*
 * Immutable motion snapshot of speed, accuracy, heading and a moving flag.
 */
package com.google.android.apps.gmm.location.model;

public class MotionSample {
   public final boolean moving;
   public final float speed;
   public final float heading;
   public final float accuracy;

   /**
    * Arguments come as speed, accuracy, heading, moving, unlike the field order.
    */
   public MotionSample(float speed, float accuracy, float heading, boolean moving) {
      this.speed = speed;
      this.heading = heading;
      this.accuracy = accuracy;
      this.moving = moving;
   }
}
