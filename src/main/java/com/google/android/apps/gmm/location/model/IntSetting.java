/*
 * Immutable holder wrapping one int value, fixed at construction.
 */
package com.google.android.apps.gmm.location.model;

public class IntSetting {
   public final int value;

   public IntSetting(int value) {
      this.value = value;
   }
}
