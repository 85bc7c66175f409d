/*
 * Stores each value given to a setter and returns itself for chaining. A repeated setter call
 * keeps the last value. build passes all three values to a new ReportParamsImpl, with any value
 * never set still null.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import com.google.android.apps.gmm.photo.media.PhotoLocationInfo;
import com.google.maps.proto.Summary2;

/* package */final class ParamsBuilderImpl extends ParamsBuilder {
  private String description;
  private Summary2 reportType;
  private PhotoLocationInfo photos;

  @Override
  final ParamsBuilder setDescription(String description) {
    this.description = description;
    return this;
  }

  @Override
  final ParamsBuilder setReportType(Summary2 reportType) {
    this.reportType = reportType;
    return this;
  }

  @Override
  final ParamsBuilder setPhotos(PhotoLocationInfo photos) {
    this.photos = photos;
    return this;
  }

  @Override
  final ReportParams build() {
    return new ReportParamsImpl(description, reportType, photos);
  }
}
