package com.google.android.apps.gmm.directions.transitdetails.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.maps.routing2.NoticeSeverity;

import javax.annotation.Nullable;

/** Model for a notice with an icon, a severity, a headline and an optional summary. */
public interface StepModel extends di {

  ag getIcon();

  /**
   * Only the summary may be null; SegmentNoticeViewModelImpl rejects a null severity or headline.
   */
  @Nullable
  String getExternalSummary();

  NoticeSeverity getSeverity();

  String getHeadline();
}
