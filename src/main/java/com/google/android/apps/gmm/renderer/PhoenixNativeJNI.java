package com.google.android.apps.gmm.renderer;

/** The native renderer's entry point; used only while FeatureFlags.NATIVE_RENDERER is on. */
final class PhoenixNativeJNI {
  private PhoenixNativeJNI() {}

  /** Starts the native renderer for the device tier and returns its handle. */
  static native long init(int deviceTier, byte[] config);
}
