// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class AppMeasurementHost {
  public AppMeasurementHost() {}
  public boolean initialized;
  /** The host of the app; this host itself. */
  public AppMeasurementHost app() { return this; }
  public void checkState() {}
  public MeasurementClock clock = new MeasurementClock();
  public MeasurementClock clock() { return clock; }
  public MeasurementDiagnostics diagnostics = new MeasurementDiagnostics();
  public MeasurementDiagnostics diagnostics() { return diagnostics; }
  public MeasurementTaskExecutor executor;
  public MeasurementTaskExecutor executor() { return executor; }
  public MeasurementSessionState sessionState;
  public MeasurementSessionState sessionState() { return sessionState; }
  public ThreadChecker threadChecker = new ThreadChecker();
  public ThreadChecker threadChecker() { return threadChecker; }
  /** Waits up to the given milliseconds for the session's app instance id; null when none came. */
  public String waitForAppInstanceId(long timeoutMillis) {
    MeasurementSessionState state = sessionState;
    if (state == null) {
      return null;
    }
    long deadline = System.currentTimeMillis() + timeoutMillis;
    synchronized (state.appInstanceIdLock) {
      while (state.appInstanceId == null) {
        long left = deadline - System.currentTimeMillis();
        if (left <= 0) {
          break;
        }
        try {
          state.appInstanceIdLock.wait(left);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
          break;
        }
      }
      return (String) state.appInstanceId;
    }
  }
}
