/*
 * Mutable bundle of flags, a mode, a timestamp and an optional value; mode starts at
 * StateConstants2.STATE_ONE.
 */
package com.google.android.apps.gmm.location.subscribers;

final class SensorState {
   public boolean isEnabled;
   public boolean isFixed;
   public int mode;
   public boolean isLocked;
   public boolean isValid;
   public long timestamp;
   @f.a.a_2
   public Object value;
   public boolean isStale;

   SensorState() {
      this.mode = StateConstants2.STATE_ONE;
   }
}
