/*
 * Detects faces with the GMS vision face detector, configured from the style settings inside the
 * given RenderOptions, and falls back to the platform strategy when the detector's readiness check
 * fails. A new detector is built on every call. Detected faces are reported as ConstantFace
 * objects with confidence 1.0, so only their count carries information.
 */
package com.google.android.apps.gmm.ugc.phototaken.check;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.gms.vision.face.internal.client.zzc;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.au.proto.ProcessingConfig;
import com.google.au.proto.ProcessingMode;
import com.google.au.proto.RenderOptions;

final class GmsFaceDetectionStrategy implements FaceDetectionStrategy {
  private final RenderOptions config;
  private final Context context;
  private final AnalyticsLogger metricsRecorder;

  public GmsFaceDetectionStrategy(RenderOptions config,
      Context context,
      AnalyticsLogger metricsRecorder) {
    this.config = config;
    this.context = context;
    this.metricsRecorder = metricsRecorder;
  }

  @Override
  public final DetectionResult detectFaces(Bitmap bitmap) {
    // A missing style uses the default instance, and a level with no known ProcessingMode counts
    // as FAST_MODE.
    ProcessingConfig style =
        config.style == null ? ProcessingConfig.DEFAULT_INSTANCE : config.style;
    final boolean enabled = style.enabled;
    ProcessingMode mode = ProcessingMode.forNumber(style.level);
    final int fastMode =
        (mode == null ? ProcessingMode.FAST_MODE : mode).equals(ProcessingMode.FAST_MODE) ? 1 : 0;

    com.google.android.gms.vision.face.c_2 detectorBuilder =
        new com.google.android.gms.vision.face.c_2(context);
    detectorBuilder.c = false;
    // Stores the inverse of fastMode: fast mode stores 0, and any other mode stores 1.
    detectorBuilder.d = fastMode ^ 1;
    detectorBuilder.b = enabled;
    // The threshold is applied only when the lowest bit of style.mode is set; a value outside 0 to
    // 1, such as 1.5, throws IllegalArgumentException.
    if ((style.mode & 0x1) != 0) {
      final float threshold = style.threshold;
      if (threshold < 0.0F || threshold > 1.0F) {
        throw new IllegalArgumentException("Invalid proportional face size: " + threshold);
      }
      detectorBuilder.e = threshold;
    }

    // The options copy the builder's values, with two fields fixed at 0.
    zzc detectorOptions = new zzc();
    detectorOptions.a = detectorBuilder.d;
    detectorOptions.b = 0;
    detectorOptions.c = 0;
    detectorOptions.d = detectorBuilder.b;
    detectorOptions.e = detectorBuilder.c;
    detectorOptions.f = detectorBuilder.e;
    com.google.android.gms.vision.face.internal.client.a_2 nativeDetector =
        new com.google.android.gms.vision.face.internal.client.a_2(detectorBuilder.a,
            detectorOptions);
    com.google.android.gms.vision.face.b_2 detector =
        new com.google.android.gms.vision.face.b_2(nativeDetector);
    if (detector.b()) {
      com.google.android.gms.vision.b_2 frame =
          new com.google.android.gms.vision.c_2().a(bitmap).a;
      if (frame.b == null) {
        throw new IllegalStateException(
            "Missing image data.  Call either setBitmap or setImageData to specify the image");
      }
      SparseArray<com.google.android.gms.vision.face.a_2> faceArray =
          detector.a(frame);
      detector.a();

      // Each entry becomes a ConstantFace, so in FaceDetectionFilter any detected face meets a
      // tolerance of 1.0 or lower.
      if (faceArray.size() > 0) {
        eh builder = en.g();
        for (int i = 0; i < faceArray.size(); i++) {
          builder.b(new ConstantFace());
        }
        return new DetectionResultImpl((en) builder.a(), null);
      } else {
        return new DetectionResultImpl(en.c(), null);
      }
    } else {
      // The GMS detector is not operational: count the fallback and use the platform detector.
      com.google.android.gms.clearcut.i_2 fallbackCounter =
          ((ClearcutEventBuilder) metricsRecorder.getMetric(
              PhotoAndPlaceMetrics.photoTakenAndroidFaceDetectorFallbackCount)).builder;
      // A null counter skips the count, but the fallback detection still runs on the same bitmap.
      if (fallbackCounter != null) {
        fallbackCounter.a(0L, 1L);
      }
      return new AndroidFaceDetectionStrategy().detectFaces(bitmap);
    }
  }
}
