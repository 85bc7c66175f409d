/*
 * Runs the platform face detector on a bitmap after adapting it to the detector's needs:
 * converting it to RGB_565 and trimming an odd width to an even one. Problems it checks for come
 * back as a filter reason with an empty face list, not as exceptions.
 */
package com.google.android.apps.gmm.ugc.phototaken.check;

import android.graphics.Bitmap;
import android.media.FaceDetector;

import com.google.common.c.eh;
import com.google.common.c.en;

/** Detects faces with the platform's {@link FaceDetector}. */
final class AndroidFaceDetectionStrategy implements FaceDetectionStrategy {
  @Override
  public final DetectionResult detectFaces(Bitmap bitmap) {
    // The platform face detector only accepts RGB_565 bitmaps.
    if (!Bitmap.Config.RGB_565.equals(bitmap.getConfig())) {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      // Copies all pixels through an int array, one int per pixel: a 4000 by 3000 image needs
      // 12,000,000 ints, about 48 MB.
      int[] pixels = new int[width * height];
      bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
      bitmap = Bitmap.createBitmap(pixels, width, height,
          Bitmap.Config.RGB_565);
    }

    if (!Bitmap.Config.RGB_565.equals(bitmap.getConfig())) {
      return new DetectionResultImpl(en.c(),
          FilterReason.FACE_DETECTION_NON_RGB_565_BITMAP);
    }

    // A width of 1 cannot be trimmed; otherwise a width of 1001 becomes 1000 by dropping the
    // rightmost column.
    if (bitmap.getWidth() % 2 != 0) {
      if (bitmap.getWidth() <= 1) {
        return new DetectionResultImpl(en.c(),
            FilterReason.FACE_DETECTION_ODD_WIDTH_BITMAP);
      }
      // Drops the last column so that the width becomes even.
      Bitmap cropped = Bitmap.createBitmap(bitmap, 0, 0,
          bitmap.getWidth() - 1, bitmap.getHeight());
      if (cropped != null) {
        bitmap = cropped;
      } else {
        return new DetectionResultImpl(en.c(),
            FilterReason.FACE_DETECTION_FAILED_TO_CROP_BITMAP);
      }
    }

    // At most 3 faces are searched for, and only the first detected slots of the array are read
    // back.
    FaceDetector detector =
        new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), 3);
    FaceDetector.Face[] faces = new FaceDetector.Face[3];
    final int detected = detector.findFaces(bitmap, faces);

    if (detected == 0) {
      return new DetectionResultImpl(en.c(), null);
    } else {
      eh builder = en.g();
      for (int i = 0; i < detected; i++) {
        builder.b(new AndroidFace(faces[i]));
      }
      return new DetectionResultImpl((en) builder.a(), null);
    }
  }
}
