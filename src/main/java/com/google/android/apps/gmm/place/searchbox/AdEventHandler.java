package com.google.android.apps.gmm.place.searchbox;

import com.google.android.apps.gmm.base.viewmodel.VisibilityModel;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;

/** A model that decides from a log event whether it should be shown. */
public interface AdEventHandler extends VisibilityModel {
  /**
   * Decides per log event, on top of the visibility rules inherited from VisibilityModel.
   */
  Boolean shouldShow(IntLogEvent intLogEvent);
}
