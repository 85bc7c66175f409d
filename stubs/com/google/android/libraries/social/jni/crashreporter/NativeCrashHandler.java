// Stand-in for the native crash reporter library, which installs a signal handler in native code
// to report crashes of the app's native libraries. No native library is part of this build, so
// there is no handler to install: install only remembers the application it was given, once.
package com.google.android.libraries.social.jni.crashreporter;

import android.app.Application;

public final class NativeCrashHandler {

  private static Application installedFor;

  private NativeCrashHandler() {}

  /** Installs the handler for the application's process; later calls do nothing. */
  public static synchronized void install(Application application) {
    if (installedFor == null) {
      installedFor = application;
    }
  }
}
