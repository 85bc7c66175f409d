// Stand-in for the Java side of the native library that reports the map engine's version. The
// native engine is not part of this build, so there is no library to load: the first call marks
// it as loaded and later calls do nothing.
package com.google.android.apps.gmm.map.util.jni;

public final class NativeVersion {

  private static boolean loaded;

  private NativeVersion() {}

  /** Loads the version library once; later calls return at once. */
  public static synchronized void ensureLibraryLoaded() {
    loaded = true;
  }
}
