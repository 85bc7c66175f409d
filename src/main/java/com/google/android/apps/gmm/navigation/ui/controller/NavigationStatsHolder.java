/*
 * Pairs the analytics logger with the timing session that is open, if any; the start methods set
 * statsSession, and later calls clear it.
 */
package com.google.android.apps.gmm.navigation.ui.controller;

import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;

final class NavigationStatsHolder
{
  @f.a.a_2
  public ClearcutTimingTask statsSession;
  public final AnalyticsLogger statsLogger;
  
  public NavigationStatsHolder(AnalyticsLogger analyticsLogger)
  {
    statsLogger = analyticsLogger;
  }
}
