package com.google.android.apps.gmm.renderer;

import java.util.function.Supplier;

/** Switches of the renderer. */
final class FeatureFlags {
  /** The native renderer stays off: the app ships no native library for it. */
  static final Supplier<Boolean> NATIVE_RENDERER = () -> Boolean.FALSE;

  private FeatureFlags() {}
}
