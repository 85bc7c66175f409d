package com.google.android.apps.gmm.car.placedetails.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;

/** The title and the lines of the car place card. */
public interface PlaceDetailsTitleViewModel extends di {
  /** The title line: the place's address. */
  CharSequence getAddress();

  Integer getEntryCount();

  PlaceDetailsItemViewModel getEntry(int index);

  Ue3LoggingParams getUe3Params();
}
