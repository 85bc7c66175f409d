package com.google.android.apps.gmm.place.upcoming.api2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Model for each of the upcoming event items listed on the place card.
 */
public interface UpcomingEventItemModel extends ViewModel {

  /**
   * Row title and subtitle text. onClick runs on tap, and the logging params tag the row.
   */
  CharSequence getTitle();

  CharSequence getSubtitle();

  ActionResult onClick();

  Ue3LoggingParams getUe3Params();

  ImageModel getImage();
}
