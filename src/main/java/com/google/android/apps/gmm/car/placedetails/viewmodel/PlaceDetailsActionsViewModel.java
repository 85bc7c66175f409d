package com.google.android.apps.gmm.car.placedetails.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.TextSource;
import com.google.common.logging.dh;

/** The action card of the car place card: the call action and the place's main action. */
public interface PlaceDetailsActionsViewModel extends di {
  /** 1 for the primary layout, 2 for the secondary one, 3 for both. */
  Integer getDisplayMode();

  Boolean hasCallAction();

  Boolean hasActionText();

  TextSource getActionText();

  dh getVisualElementType();

  Ue3LoggingParams getUe3Params();
}
