package com.google.android.apps.gmm.majorevents.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * A link, which is represented as a clickable with a label.
 */
public interface EventLink extends ViewModel {
  public String getLabel();

  /**
   * EventPlaceLink opens the place page from this call and returns the shared INSTANCE.
   */
  public DefaultInstanceHolder getClickAction();

  public Ue3LoggingParams getLoggingParams();
}
