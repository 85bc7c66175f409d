/*
 * Declares a fluent builder for report parameters: each setter returns the builder for chaining,
 * and build produces the ReportParams.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import com.google.android.apps.gmm.photo.media.PhotoLocationInfo;
import com.google.maps.proto.Summary2;

/** Builder for {@link ReportParams}. */
/* package */abstract class ParamsBuilder {
  abstract ParamsBuilder setDescription(String description);

  abstract ParamsBuilder setReportType(Summary2 reportType);

  abstract ParamsBuilder setPhotos(PhotoLocationInfo photos);

  abstract ReportParams build();
}
