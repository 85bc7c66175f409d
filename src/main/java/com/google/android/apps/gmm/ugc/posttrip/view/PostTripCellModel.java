/*
 * View-model contract for a cell that gives its layout as a StringSpec, plus logging parameters, a
 * background holder and padding. PostTripSectionModel returns lists of these from getChildren.
 */
package com.google.android.apps.gmm.ugc.posttrip.view;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;

public interface PostTripCellModel extends ViewModel {
  StringSpec getLayout();
  Ue3LoggingParams getAction();
  DefaultInstanceHolder getBackground();
  DrawableValue getPadding();
}
