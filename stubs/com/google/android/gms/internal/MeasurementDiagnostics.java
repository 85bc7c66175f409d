// Stand-in for the Play services client library's measurement internals: the diagnostic log channels of the measurement host.
package com.google.android.gms.internal;

public class MeasurementDiagnostics {
  public DiagnosticLogger errorLogger = new DiagnosticLogger(android.util.Log.ERROR);
  public DiagnosticLogger resetLogger = new DiagnosticLogger(android.util.Log.INFO);
  public DiagnosticLogger deleteLogger = new DiagnosticLogger(android.util.Log.DEBUG);
}
