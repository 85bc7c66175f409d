/*
 * The contract an hours card binds to: the texts and icon it shows, the expanded flag, the expand
 * and collapse actions, and the logging params for those two actions.
 */
package com.google.android.apps.gmm.ae.hoursview;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Interface for hours view model.
 */
public interface HoursViewModel extends ViewModel {

  CharSequence getLegalText();

  Integer getIcon();

  CharSequence getLearnMoreText();

  CharSequence getLocationReportText();

  Boolean shouldShowReportBanner();

  // Whether the card is expanded.
  Boolean isExpanded();

  DefaultInstanceHolder expand();

  DefaultInstanceHolder collapse();

  Ue3LoggingParams getExpandParams();

  Ue3LoggingParams getCollapseParams();
}
