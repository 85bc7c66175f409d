// Stand-in for the Java side of the map engine's native library loader. The native engine is not
// part of this build, so there is no library to load: the first call marks the library as loaded
// and later calls do nothing, as the real loader does once its library is in.
package com.google.android.apps.gmm.map.util.jni;

public final class NativeHelper {

  private static boolean loaded;

  private NativeHelper() {}

  /** Loads the engine's library once; later calls return at once. */
  public static synchronized void ensureLibraryLoaded() {
    loaded = true;
  }

  public static void ensureLoaded() {
    ensureLibraryLoaded();
  }

  public static void load() {
    ensureLibraryLoaded();
  }

  public static void loadNativeLibrary() {
    ensureLibraryLoaded();
  }
}
