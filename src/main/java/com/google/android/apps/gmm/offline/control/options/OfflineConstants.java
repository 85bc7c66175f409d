/*
 * Two int priority constants, LOW_PRIORITY as 1 and HIGH_PRIORITY as 2, set in a static
 * initializer.
 */
package com.google.android.apps.gmm.offline.control.options;

public final class OfflineConstants {
   public static final int LOW_PRIORITY;
   public static final int HIGH_PRIORITY;

   static {
      LOW_PRIORITY = 1;
      HIGH_PRIORITY = 2;
      int[] values = {1, 2};
   }
}
