package com.google.android.apps.gmm.util.primes;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.libraries.performance.primes.cu;
import com.google.android.libraries.performance.primes.fh;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's startup and span timings for the performance library: named timers that run from
 * their start until endTiming, named events, and the signal that fires once the first viewport is
 * ready.
 */
public class ImageLoader {
  private static final String TAG = "ImageLoader";

  /** Running timers by name, with the elapsed time each started at. Removing one drops it. */
  public final Map<cu, Long> activeTimers = new ConcurrentHashMap<>();

  /** Fires once when the map's first viewport is ready; its task then runs. */
  public final fh startupSignal = new fh();

  /** Ends the named timer and reports its duration; a timer that does not run is ignored. */
  public void endTiming(cu name) {
    Long start = activeTimers.remove(name);
    if (start != null) {
      Log.i(TAG, name + ": " + (SystemClock.elapsedRealtime() - start) + " ms");
    }
  }

  /** Reports that the named event happened, with its details message if it has one. */
  public void recordEvent(String name, @f.a.a_2 Object details) {
    Log.i(TAG, details == null ? name : name + ": " + details);
  }

  public void recordEvent(cu name) {
    recordEvent(name.toString(), null);
  }

  public void logEvent(String name, @f.a.a_2 Object details) {
    recordEvent(name, details);
  }

  /** Reports that the named span began, with its details message if it has one. */
  public void startEvent(String name, @f.a.a_2 Object details) {
    recordEvent(name + " started", details);
  }
}
