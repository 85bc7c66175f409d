/*
 * Declares a named and described category whose subsections are RoadClosures lists, each holding
 * closures and alternate closures. The category also has an enabled flag, a click action and
 * logging params.
 */
package com.google.android.apps.gmm.majorevents.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * A category holding several lists of road closures.
 */
public interface EventCategory extends ViewModel {
  public String getName();

  public String getDescription();

  public List<RoadClosures> getSubsections();

  public Boolean isEnabled();

  public DefaultInstanceHolder getClickAction();

  public Ue3LoggingParams getLoggingParams();
}
