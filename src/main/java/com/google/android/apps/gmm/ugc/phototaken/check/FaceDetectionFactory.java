/*
 * Checks at construction that both providers are non-null, and keeps neither of them.
 */
package com.google.android.apps.gmm.ugc.phototaken.check;

import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

/** Factory for face detection filter stages. */
public final class FaceDetectionFactory {
    @f.b.a_2
    public FaceDetectionFactory(
      f.b.b_2<AnalyticsLogger> metricsRecorderProvider,
      f.b.b_2<PhotoTakenFaceDetectionConfig> configProvider
    ) {
      checkNotNull(metricsRecorderProvider, 1);
      checkNotNull(configProvider, 2);
    }

    /**
     * Throws NullPointerException naming the argument's position, 1 or 2, and otherwise returns
     * the argument.
     */
    private static <T> T checkNotNull(T arg, int index) {
      if (arg == null) {
        throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable."
            + " Argument index: "
            + index);
      }
      return arg;
    }
}
