package com.google.android.apps.gmm.directions.transitdetails.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.dk;
import com.google.common.logging.aq;

/** A view model for a header with a title and a tap handler. */
public interface TransitHeaderModel extends ExpandableItemModel {

  /**
   * Visibility and enabled state are separate flags; the title, header model and tap handler are
   * required either way.
   */
  Boolean isVisible();

  CharSequence getTitle();

  TransitStepModel getHeaderModel();

  dk getOnTap();

  Boolean isEnabled();

  Ue3LoggingParams buildLoggingParams(aq eventCode);
}
