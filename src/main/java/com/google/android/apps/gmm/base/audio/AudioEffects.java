package com.google.android.apps.gmm.base.audio;

import android.annotation.TargetApi;
import android.media.audiofx.AudioEffect;

import com.google.common.h.c_2;

public final class AudioEffects {

  private static final c_2 logger = c_2.a("com/google/android/apps/gmm/base/c/a");

  /**
   * Returns true if the device offers the loudness enhancer audio effect.
   */
  @TargetApi(19)
  public static boolean isLoudnessEnhancerSupported() {
    // LoudnessEnhancer is only available on Android API 19 and up.
    boolean isSupported = false;

    // Any Throwable from the query is reported and treated as unsupported, so this method never
    // throws.
    try {
      AudioEffect.Descriptor[] descriptors = AudioEffect.queryEffects();
      // A null or empty list counts as unsupported.
      if (descriptors != null) {
        for (AudioEffect.Descriptor descriptor : descriptors) {
          // Matches on the effect type UUID, so any implementation of that type counts.
          if (descriptor.type.equals(AudioEffect.EFFECT_TYPE_LOUDNESS_ENHANCER)) {
            isSupported = true;
            break;
          }
        }
      }
    } catch (Throwable e) {
      com.google.android.apps.gmm.shared.util.Logger.report(new RuntimeException(e));
    }

    return isSupported;
  }
}
