/*
 * View-model contract for an action entry, adding enabled state, title, subtitle, hint, a layout
 * and logging parameters to PostTripBaseModel's getView.
 */
package com.google.android.apps.gmm.ugc.posttrip.view;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;

public interface PostTripActionModel extends PostTripBaseModel {
  Boolean isEnabled();
  String getTitle();
  String getSubtitle();
  String getHint();
  dk getLayout();
  Ue3LoggingParams getAction();
}
