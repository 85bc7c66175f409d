package com.google.android.apps.gmm.directions.transitdetails.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import javax.annotation.Nullable;

/** Basic data model for a segment. */
public interface SegmentModel extends di {

  /**
   * Only the title and icon may be null. The logging parameters, click handler and boxed Boolean
   * getters are not marked nullable.
   */
  @Nullable
  CharSequence getTitle();

  Boolean isExpanded();

  /** Returns the logging information for the segment. */
  Ue3LoggingParams getLoggingParams();

  /** Returns the click handler for this segment. */
  dk getClickHandler();

  @Nullable
  IconConfig getIcon();

  Boolean isVisible();
}
