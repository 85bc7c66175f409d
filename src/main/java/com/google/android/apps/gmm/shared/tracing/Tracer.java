package com.google.android.apps.gmm.shared.tracing;

import android.os.Build;
import android.os.Trace;

import com.google.android.apps.gmm.ai.tracing.sink.TimingSink;
import com.google.android.libraries.performance.primes.trace.TraceSpan;
import com.google.common.logging.LogLevel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's tracing. Timing events go to every registered sink; named sections go to the
 * system trace, and spans to the performance library's tracer. The calls without a name mark a
 * point of the trace and record nothing.
 */
public final class Tracer {
  private static final List<TimingSink> sinks = new CopyOnWriteArrayList<>();

  /** The app's lifecycle points. */
  public static final Timeline timeline = new Timeline();

  /** Open sections of the calling thread, so that an end without a begin is dropped. */
  private static final ThreadLocal<int[]> openSections = new ThreadLocal<int[]>() {
    @Override
    protected int[] initialValue() {
      return new int[1];
    }
  };

  private Tracer() {}

  public static void register(TimingSink sink) {
    sinks.add(sink);
  }

  /** Hands the timing event to every registered sink. */
  public static void recordEvent(LogLevel event) {
    for (TimingSink sink : sinks) {
      sink.recordEvent(event);
    }
  }

  public static void logEvent(LogLevel event) {
    recordEvent(event);
  }

  /** Hands the time the process was created to every registered sink. */
  public static void recordProcessCreateTime(long millis) {
    for (TimingSink sink : sinks) {
      sink.recordEventTime(millis);
    }
  }

  public static boolean isEnabled() {
    return Build.VERSION.SDK_INT >= 29 && Trace.isEnabled();
  }

  public static void beginSection(String name) {
    Trace.beginSection(name);
    openSections.get()[0]++;
  }

  /** Ends the calling thread's innermost open section, if it has one. */
  public static void endSection() {
    int[] open = openSections.get();
    if (open[0] > 0) {
      open[0]--;
      Trace.endSection();
    }
  }

  public static void endSection(String name) {
    endSection();
  }

  public static void cancelSection() {
    endSection();
  }

  public static TraceSpan beginSpan(String name) {
    return com.google.android.libraries.performance.primes.trace.Tracer.beginSpan(name);
  }

  public static void endSpan(TraceSpan span) {
    com.google.android.libraries.performance.primes.trace.Tracer.endSpan(span);
  }

  public static void begin() {}

  public static void beginSpan() {}

  public static void endSpan() {}

  public static void mark() {}

  public static void checkpoint() {}

  public static void endTrace() {}
}
