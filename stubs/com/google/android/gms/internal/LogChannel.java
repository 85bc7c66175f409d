// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class LogChannel {
  public LogChannel() {}
  public java.lang.Object level;
  public java.lang.Object localEnabled;
  public java.lang.Object logger;
  public java.lang.Object serviceEnabled;
}
