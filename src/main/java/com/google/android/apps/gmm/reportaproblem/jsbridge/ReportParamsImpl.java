/*
 * Holds the three report values given at construction and returns each one unchanged from its
 * getter. Nothing is checked, so a null passed in comes back as null.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import com.google.android.apps.gmm.photo.media.PhotoLocationInfo;
import com.google.maps.proto.Summary2;

/** The {@link ReportParams} that {@link ParamsBuilderImpl} builds; any value may be null. */
/* package */final class ReportParamsImpl extends ReportParams {
  @f.a.a_2 private final String description;
  @f.a.a_2 private final Summary2 reportType;
  @f.a.a_2 private final PhotoLocationInfo photos;

  /**
   * Takes the values in the same order as the getters: description, report type, then photos.
   */
  ReportParamsImpl(
      @f.a.a_2 String description,
      @f.a.a_2 Summary2 reportType,
      @f.a.a_2 PhotoLocationInfo photos) {
    this.description = description;
    this.reportType = reportType;
    this.photos = photos;
  }

  @Override
  @f.a.a_2
  final String description() {
    return description;
  }

  @Override
  @f.a.a_2
  final Summary2 reportType() {
    return reportType;
  }

  @Override
  @f.a.a_2
  final PhotoLocationInfo photos() {
    return photos;
  }
}
