/*
 * View-model contract for one selectable option with title, subtitle, logging parameters and
 * layout, plus selected and expanded flags; PostTripOptionsModel returns lists of these.
 */
package com.google.android.apps.gmm.ugc.posttrip.view;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface PostTripCheckableModel extends ViewModel {
  String getTitle();
  String getSubtitle();
  Ue3LoggingParams getAction();
  DefaultInstanceHolder getLayout();
  Boolean isSelected();
  Boolean isExpanded();
}
