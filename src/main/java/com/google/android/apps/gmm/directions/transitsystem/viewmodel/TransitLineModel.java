/*
 * View-model contract for one line page of the transit system screen, and the element type of
 * TransitLinesPageModel.getLines. It exposes a title, primary and alternate step items, segment
 * rows, display flags, the line's TransitMode, expand, collapse and click actions, and logging
 * parameters keyed by event code.
 */
package com.google.android.apps.gmm.directions.transitsystem.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.routing.TransitMode;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.logging.EventCode;

import java.util.List;

public interface TransitLineModel extends ViewModel {
  DirectionsView getTitle();

  List<TransitStopItemModel> getStepItems();

  List<TransitStopItemModel> getAlternateStepItems();

  List<? extends TransitSegmentModel> getSegments();

  Boolean hasTransfer();

  Boolean isExpandable();

  TransitMode getLineStyle();

  Boolean isSelected();

  Boolean isVisible();

  Boolean isEnabled();

  DefaultInstanceHolder getOnExpand();

  DefaultInstanceHolder getOnCollapse();

  DefaultInstanceHolder getOnClick();

  Ue3LoggingParams getLoggingParams(EventCode eventCode);
}
