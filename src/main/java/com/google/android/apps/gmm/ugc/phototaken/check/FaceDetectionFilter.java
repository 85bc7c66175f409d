package com.google.android.apps.gmm.ugc.phototaken.check;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.common.c.en;
import com.google.au.proto.Format;
import com.google.au.proto.RenderOptions;

import java.util.Iterator;
import java.util.Locale;

/**
 * Processing stage that marks photos in which a face was detected, then
 * passes them on to the next stage.
 */
public class FaceDetectionFilter extends ChainedStage {
  private final RenderOptions config;
  private final FaceDetectionStrategy detector;

  /**
   * Creates a stage that detects faces in images.
   *
   * @param config - configuration for the filter.
   * @param context - the Android app context, used
   *      for the GMS vision API face detector.
   */
  public FaceDetectionFilter(
      RenderOptions config,
      Context context,
      AnalyticsLogger metricsRecorder) {
    super();
    this.config = config;
    // A format of 0 falls back to Format.DEFAULT_VALUE before the detector is chosen. Any value
    // other than 3 selects AndroidFaceDetectionStrategy.
    int format = Format.forNumber(config.scale);
    if (format == 0) {
      format = Format.DEFAULT_VALUE;
    }
    // Only the third detector type uses the GMS face detector.
    switch (format - 1) {
      case 2:
        detector = new GmsFaceDetectionStrategy(config,
            context, metricsRecorder);
        break;
      default:
        detector = new AndroidFaceDetectionStrategy();
    }
  }

  /**
   * Every path hands the context to pending exactly once. A detection failure is recorded as a
   * filter reason and does not stop the chain.
   */
  @Override
  public final void runStage(FilterContext filterContext) {
    Bitmap bitmap = filterContext.bitmap;

    // Detection is skipped when antialias is off or when there is no bitmap.
    if (!config.antialias) {
      pending.process(filterContext);
    } else if (bitmap == null) {
      pending.process(filterContext);
    } else {
      DetectionResult result = detector.detectFaces(bitmap);
      FilterReason failureReason = result.getReason();
      if (failureReason != null) {
        filterContext.addFilterReason(failureReason, null);
      } else {
        final en<Face> faces = result.getFaces();

        // Because best starts at 0, no faces gives a best of 0, which marks the photo only if
        // tolerance is 0 or below. Example: confidences 0.3 and 0.7 with a tolerance of 0.5 mark
        // the photo.
        float best = 0.0f;
        for (Iterator i = faces.iterator(); i.hasNext();) {
          Face face = (Face) i.next();
          best = Math.max(best, face.getConfidence());
        }

        if (best >= config.tolerance) {
          // Locale.US keeps the decimal separator a period.
          filterContext.addFilterReason(FilterReason.FACE_DETECTION_FOUND_FACE,
              String.format(Locale.US, "Confidence: %f", best));
        }
      }
      pending.process(filterContext);
    }
  }
}
