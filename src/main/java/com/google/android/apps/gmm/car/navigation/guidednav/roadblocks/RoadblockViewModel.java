/*
 * Declares what the roadblock card layout reads: focus state for both buttons, their click
 * handlers, the prompt model, and the title and subtitle text.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.roadblocks;

import com.google.android.apps.gmm.base.viewmodels.Dimensions;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/** ViewModel for {@link RoadblockCardLayout}. */
public interface RoadblockViewModel extends di {

  Boolean isFocusable();

  dk onContinueClicked();

  dk onExitClicked();

  Dimensions getPromptViewModel();

  String getTitle();

  String getSubtitle();
}
