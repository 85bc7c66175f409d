/*
 * Defines the values MajorEventCard supplies and MajorEventCardLayout reads. The layout calls each
 * getter while building its view.
 */
package com.google.android.apps.gmm.place.majorevents.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface MajorEventCardModel extends ViewModel {
  CharSequence getTitle();

  CharSequence getSubtitle();

  Ue3LoggingParams getUe3Params();

  ImageModel getImage();

  /**
   * Called by the layout on every build, so any side effect in an implementation runs each time.
   */
  DefaultInstanceHolder getClickListener();

}
