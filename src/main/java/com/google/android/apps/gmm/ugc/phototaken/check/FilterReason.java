/*
 * Lists each reason a taken photo may be filtered out, and tags each with a FilterCategory and a
 * fine number that the constructor packs into one int code. Stages attach these to the
 * FilterContext through addFilterReason, and once any reason is present ChainedStage skips the
 * runStage of later stages.
 */
package com.google.android.apps.gmm.ugc.phototaken.check;

import static com.google.android.apps.gmm.ugc.phototaken.check.FilterCategory.CATEGORY_BACKOFF;
import static com.google.android.apps.gmm.ugc.phototaken.check.FilterCategory.CATEGORY_BITMAP;
import static com.google.android.apps.gmm.ugc.phototaken.check.FilterCategory.CATEGORY_CLASSIFIER;
import static com.google.android.apps.gmm.ugc.phototaken.check.FilterCategory.CATEGORY_FACE;
import static com.google.android.apps.gmm.ugc.phototaken.check.FilterCategory.CATEGORY_LIKELIHOOD;
import static com.google.android.apps.gmm.ugc.phototaken.check.FilterCategory.CATEGORY_NONE;
import static com.google.android.apps.gmm.ugc.phototaken.check.FilterCategory.CATEGORY_RATE_LIMIT;
import static com.google.android.apps.gmm.ugc.phototaken.check.FilterCategory.CATEGORY_SNAP;

/**
 * Various reasons for why a photo may not be shown, with a 16-bit code for each distinct reason.
 */
public enum FilterReason {
  /**
   * UNKNOWN packs to code 0, since CATEGORY_NONE is 1 and the category is stored minus one.
   */
  UNKNOWN(CATEGORY_NONE, 0),
  LOAD_BITMAP_EXCEPTION_LOADING_IMAGE(CATEGORY_BITMAP, 0),
  LOAD_BITMAP_NULL_BITMAP(CATEGORY_BITMAP, 1),
  LOAD_BITMAP_PERMISSION_NOT_GRANTED(CATEGORY_BITMAP, 2),
  LOAD_BITMAP_VIDEO_WHILE_VIDEO_SERVER_FLAG_OFF(CATEGORY_BITMAP, 3),
  FACE_DETECTION_FOUND_FACE(CATEGORY_FACE, 0),
  FACE_DETECTION_ODD_WIDTH_BITMAP(CATEGORY_FACE, 1),
  FACE_DETECTION_NON_RGB_565_BITMAP(CATEGORY_FACE, 2),
  FACE_DETECTION_NULL_BITMAP(CATEGORY_FACE, 3),
  FACE_DETECTION_FAILED_TO_CROP_BITMAP(CATEGORY_FACE, 4),
  SNAP_TO_PLACE_NO_PLACE_SNAPPED(CATEGORY_SNAP, 0),
  SNAP_TO_PLACE_BLACKLIST_NOT_UGC_SUPPORTED(CATEGORY_SNAP, 1),
  SNAP_TO_PLACE_LOW_CONFIDENCE_PLACE(CATEGORY_SNAP, 2),
  SNAP_TO_PLACE_BLACKLISTED_ALIAS_TYPE(CATEGORY_SNAP, 3),
  SNAP_TO_PLACE_NOTIFICATION_DISABLED_PLACE(CATEGORY_SNAP, 4),
  @Deprecated
  SNAP_TO_PLACE_NOT_BE_THE_FIRST_ELIGIBLE_PLACE(CATEGORY_SNAP, 5),
  /**
   * Example: SNAP_TO_PLACE_TIMEOUT has category 4 and fine 6, giving ((4 - 1) << 8) + 6 = 774, or
   * 0x306; fine values must stay below 256 or they carry into the category bits.
   */
  SNAP_TO_PLACE_TIMEOUT(CATEGORY_SNAP, 6),
  SNAP_TO_PLACE_TO_PHOTO_LATLNG_FAILURE(CATEGORY_SNAP, 7),
  CLASSIFIER_NON_LOCAL_OBJECT(CATEGORY_CLASSIFIER, 0),
  CLASSIFIER_LOW_CONFIDENCE(CATEGORY_CLASSIFIER, 1),
  CLASSIFIER_NOT_READY(CATEGORY_CLASSIFIER, 2),
  CLASSIFIER_ICA_LABELS_BLACKLISTED(CATEGORY_CLASSIFIER, 3),
  MAXIMUM_LIKELIHOOD_LOW_CONFIDENCE(CATEGORY_LIKELIHOOD, 0),
  MAXIMUM_LIKELIHOOD_NO_SNAPPED_PLACES(CATEGORY_LIKELIHOOD, 1),
  MAXIMUM_LIKELIHOOD_NO_CLASSIFIER_RESULTS(CATEGORY_LIKELIHOOD, 2),
  @Deprecated BE_THE_FIRST_RATE_LIMITED(CATEGORY_RATE_LIMIT, 0),
  DAILY_LIMIT_EXHAUSTED(CATEGORY_BACKOFF, 0),
  IN_FEATURE_ID_BACKOFF(CATEGORY_BACKOFF, 1),
  IN_NOTIFICATION_BACKOFF(CATEGORY_BACKOFF, 2);

  /** This code field is a 32-bit or-ed combination of a category and fine code */
  public final int code;

  /**
   * Category must be nonzero or the constructor throws NullPointerException; every FilterCategory
   * constant is 1 or more, so all entries here construct.
   */
  FilterReason(int category, int fine) {
    if (category == 0) {
      throw new NullPointerException();
    }
    // Shift the 8 bit category code up 8 and add the 8-bit fine code for the 16-bit code.
    code = ((category - 1) << 8) + fine;
  }
}
