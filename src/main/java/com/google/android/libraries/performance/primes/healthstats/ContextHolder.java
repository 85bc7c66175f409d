/*
 * Pairs an Android Context with a StatsCollector; each holder constructs its own new collector
 * when it is created.
 */
package com.google.android.libraries.performance.primes.healthstats;

import android.content.Context;

public final class ContextHolder {
   public final Context context;
   public final StatsCollector collector;


   public ContextHolder(Context context) {
      this.context = context;
      this.collector = new StatsCollector();
   }
}
