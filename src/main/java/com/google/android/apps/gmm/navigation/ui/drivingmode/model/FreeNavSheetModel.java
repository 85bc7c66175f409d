/*
 * Declares what a view model for a driving-mode sheet provides: a collapsed and an expanded
 * layout, an initial height, title and subtitle text, top and bottom offsets, and the logging
 * parameters returned for enter and exit.
 */
package com.google.android.apps.gmm.navigation.ui.drivingmode.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

public interface FreeNavSheetModel extends ViewModel {
  dk getCollapsedLayout();

  dk getExpandedLayout();

  Integer getInitialHeight();

  String getTitleText();

  String getSubtitleText();

  Integer getTopOffset();

  Integer getBottomOffset();

  Ue3LoggingParams getEnterAnimation();

  Ue3LoggingParams getExitAnimation();
}
