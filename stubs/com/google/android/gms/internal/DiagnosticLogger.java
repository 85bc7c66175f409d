// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class DiagnosticLogger {
  public DiagnosticLogger() {}
  public java.lang.Object logger;
  public java.lang.Object sessionKey;
  public java.lang.Object source;
  public java.lang.Object tag;
}
