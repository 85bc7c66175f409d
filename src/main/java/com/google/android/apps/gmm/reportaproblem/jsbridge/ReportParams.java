package com.google.android.apps.gmm.reportaproblem.jsbridge;

import com.google.android.apps.gmm.photo.media.PhotoLocationInfo;
import com.google.maps.proto.Summary2;

/** What the report page's web view hands over for one report; built by {@link ParamsBuilder}. */
/* package */abstract class ReportParams {
  @f.a.a_2
  abstract String description();

  @f.a.a_2
  abstract Summary2 reportType();

  @f.a.a_2
  abstract PhotoLocationInfo photos();
}
