package com.google.android.apps.gmm.shared.net;

/** Tells exceptions that the platform's own HTTP stack throws by mistake from real faults. */
public final class NetworkExceptions {
  private NetworkExceptions() {}

  /**
   * Whether the exception was thrown inside the platform's HTTP or TLS code rather than by the
   * caller, as the platform's HTTPS connection does on some releases when a connection drops.
   */
  public static boolean isKnownPlatformBug(RuntimeException e) {
    for (StackTraceElement element : e.getStackTrace()) {
      String name = element.getClassName();
      if (name.startsWith("com.android.okhttp.") || name.startsWith("com.android.org.conscrypt.")
          || name.startsWith("libcore.")) {
        return true;
      }
    }
    return false;
  }
}
