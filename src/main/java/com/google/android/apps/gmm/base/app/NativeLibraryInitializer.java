/*
 * Loads two native libraries and then installs the native crash handler for the application when
 * run.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.map.util.jni.NativeHelper;
import com.google.android.apps.gmm.map.util.jni.NativeVersion;
import com.google.android.libraries.social.jni.crashreporter.NativeCrashHandler;

/**
 * Initializes commonly-used native libraries.
 */
final class NativeLibraryInitializer implements Runnable {
  private final GoogleMapsApplication application;

  NativeLibraryInitializer(GoogleMapsApplication application) {
    this.application = application;
  }

  @Override
  public final void run() {
    // Both library loads happen before the crash handler is installed, and an exception from
    // either load stops run() before install is reached.
    NativeHelper.ensureLibraryLoaded();
    NativeVersion.ensureLibraryLoaded();
    // Install the native crash handler.
    NativeCrashHandler.install(application);
  }
}
