/*
 * Immutable holder wrapping one boolean flag, fixed at construction.
 */
package com.google.android.apps.gmm.location.model;

public class BooleanSetting {
   public final boolean enabled;

   public BooleanSetting(boolean enabled) {
      this.enabled = enabled;
   }
}
