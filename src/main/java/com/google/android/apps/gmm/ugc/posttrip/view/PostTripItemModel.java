/*
 * View-model contract for one item with enabled state, title, logging parameters and background;
 * PostTripExpandableModel returns lists of these.
 */
package com.google.android.apps.gmm.ugc.posttrip.view;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface PostTripItemModel extends ViewModel {
  Boolean isEnabled();
  String getTitle();
  Ue3LoggingParams getAction();
  DefaultInstanceHolder getBackground();
}
