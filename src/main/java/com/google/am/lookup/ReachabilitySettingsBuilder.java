/*
 * Builder that always starts from ReachabilitySettings.DEFAULT_INSTANCE and is returned by that
 * message's dispatch case 4.
 */
package com.google.am.lookup;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ReachabilitySettingsBuilder extends bl<ReachabilitySettings, ReachabilitySettingsBuilder> implements dh {
   ReachabilitySettingsBuilder() {
      super(ReachabilitySettings.DEFAULT_INSTANCE);
   }
}
