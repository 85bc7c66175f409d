package com.google.android.apps.gmm.car.placedetails.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.TextSource;

/** One line of the list on the car place card. */
public interface PlaceDetailsItemViewModel extends di {
  /** The line's layout weight: lines with a higher weight keep their room first. */
  Float getLabel();

  /** The line's text. */
  TextSource getText();

  Ue3LoggingParams getUe3Params();
}
