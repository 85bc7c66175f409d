/*
 * Holds the loggers and dependencies that PlaceSliderListener uses when the slider moves, and logs
 * slide events between two sheet states. logSlideEvent reads the current place from
 * fragmentProvider, which can be set after construction, and attaches that place's logging params
 * when a place is available.
 */
package com.google.android.apps.gmm.base.camera;

import com.google.android.apps.gmm.action.api.ActionLogger;
import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.common.logging.aq;

/** Logs interactions with the place slider. */
public final class PlaceSliderLogger {
  public final ActionLogger uiEventLogger;
  public final EventLogger eventManager;
  public final SliderDependencies dependencies;
  public final AnalyticsLogger visualTracker;

  /**
   * While this is null, slide logs carry no place params and PlaceSliderListener skips its
   * expansion logging.
   */
  @f.a.a_2
  public ResultCallback<Place> fragmentProvider;

  /**
   * Starts at -1 and is passed unchanged into every slide log.
   */
  public int actionId;

  @f.b.a_2
  public PlaceSliderLogger(
      EventLogger eventManager,
      SliderDependencies dependencies,
      AnalyticsLogger visualTracker,
      ActionLogger uiEventLogger) {
    this.actionId = -1;
    this.eventManager = eventManager;
    this.dependencies = dependencies;
    this.visualTracker = visualTracker;
    this.uiEventLogger = uiEventLogger;
  }

  public final void logSlideEvent(
      UserActionEvent userActionEvent, aq eventCode, SheetState oldState, SheetState newState) {

    // A drag that settles in the state where it started logs nothing.
    if (oldState != newState) {
      // A missing provider or place still logs the event, just without logging params.
      Place place = fragmentProvider != null ? fragmentProvider.get() : null;

      Ue3LoggingParams loggingParams = place != null ? place.getLoggingParams() : null;

      ActionTagReader.log(
          eventManager, userActionEvent, eventCode, oldState, newState, loggingParams, actionId, null, null);
    }
  }
}
