// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class SessionManager {
  public SessionManager() {}
  public Object currentScreen;
  public <R> R events() { return null; }
  public <R> R executor() { return null; }
  public static void fillScreenParams(Object a0, android.os.Bundle a1, boolean a2) {}
  public static void sendScreenView(com.google.android.gms.internal.SessionManager a0, Object a1) {}
}
