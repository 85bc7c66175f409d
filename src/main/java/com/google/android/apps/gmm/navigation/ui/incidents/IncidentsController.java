/*
 * Manages the incident markers drawn on the map during navigation. The constructor takes the label
 * manager, overlay manager and icon cache from the map services, starts an IconLoader and builds
 * the filter used for every marker. onPause registers an IncidentEventHandler, so each
 * IncidentReportCalloutEvent adds a label to markers on the UI thread. onActivate posts this
 * controller quietly, passes each recorded label to hideRecord and then addRecord, empties the
 * list and stops the loader.
 */
package com.google.android.apps.gmm.navigation.ui.incidents;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.scoring.LabelFilter;
import com.google.android.apps.gmm.map.scoring.OverlapScorer;
import com.google.android.apps.gmm.map.scoring.OverlapSumScorer;
import com.google.android.apps.gmm.map.labeling.scoring.OverlayManager;
import com.google.android.apps.gmm.map.scoring.SameEndpointScorer;
import com.google.android.apps.gmm.map.scoring.StyleSetBuilder;
import com.google.android.apps.gmm.map.render.callout.core.IconLoader;
import com.google.android.apps.gmm.navigation.service.model.IncidentReportCalloutEvent;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationLifecycleListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.RouteChangeListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.model.NavigationState;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.map.MapFeatureFilter;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller for Traffic Incidents.
 */
public final class IncidentsController implements NavigationLifecycleListener, RouteChangeListener {

  public final IconLoader iconLoader;
  /**
   * The names cross over the types: overlayManager holds the LabelManager used for placement and
   * records, while layerManager holds the OverlayManager that receives new labels.
   */
  public final LabelManager overlayManager;
  public final OverlayManager layerManager;
  /**
   * Labels added by IncidentEventHandler, which onActivate empties.
   */
  public final List<AnchoredLabel> markers = new ArrayList();
  public final LabelFilter markerStyle;

  public final EventBus eventBus;
  public final boolean preferAlternate;
  public final EventLogger loggingService;

  @f.b.a_2
  public IncidentsController(MapController mapController, Context context, EventBus eventBus,
                             EventLogger loggingService) {
    this.overlayManager = mapController.mapRendererProvider.a().getMapServices().getLabelManager();
    this.layerManager = mapController.mapRendererProvider.a().getMapServices().getOverlayManager();
    this.iconLoader = new IconLoader(context, mapController.mapRendererProvider.a().getMapServices().getIconCache(),
                                    mapController.mapRendererProvider.a().getMapServices().prefersAlternateIcons());

    // The loader is started here and stopped in onActivate, and handleEvent creates icon features
    // with it in between.
    this.iconLoader.start();

    // Filter applied to every incident label, made of an overlap-sum, an overlap and a
    // same-endpoint scorer, the last two with a float bound of positive infinity.
    this.markerStyle = new MapFeatureFilter(
            new StyleSetBuilder()
                    .add(new OverlapSumScorer(), true, 0, 0.0f)
                    .add(new OverlapScorer(), true, 10, Float.POSITIVE_INFINITY)
                    .add(new SameEndpointScorer(), false, 1, Float.POSITIVE_INFINITY)
                    .build());
    // This is the same flag given to the IconLoader, and handleEvent uses it to choose between a
    // CalloutIcon's two icons.
    this.preferAlternate = mapController.mapRendererProvider.a().getMapServices().prefersAlternateIcons();
    this.eventBus = eventBus;
    this.loggingService = loggingService;
  }

  @Override
  public final void onPause() {
    EventBus eventBus = this.eventBus;
    Class<IncidentReportCalloutEvent> eventType = IncidentReportCalloutEvent.class;
    Class<?> eventClass = eventType;
    ThreadType threadType = ThreadType.UI_THREAD;
    // Maps IncidentReportCalloutEvent to a handler that carries this controller as payload and
    // runs on the UI thread, then registers that map on the bus together with this controller.
    fn events = new gf<>();
    events.a(eventClass, new IncidentEventHandler(eventType, this, threadType));
    eventBus.registerHandlers(this, (ge) events.a());
  }

  @Override
  public final void onSaveState(Bundle bundle) {
  }

  @Override
  public final void onActivate() {
    this.eventBus.postQuietly(this);
    // The list is cleared only after the loop, because clearing it while iterating would throw
    // ConcurrentModificationException.
    for (AnchoredLabel anchoredLabel : this.markers) {
      this.overlayManager.hideRecord(anchoredLabel);
      this.overlayManager.addRecord(anchoredLabel);
    }
    this.markers.clear();
    this.iconLoader.stop();
  }

  @Override
  public final void onRestoreState(Bundle bundle) {
  }

  @Override
  public final void onConfigChanged(Configuration configuration) {
  }

  @Override
  public final void onRouteChanged(NavigationState oldState,
                                   @f.a.a_2 NavigationState newState) {
  }

  @Override
  public final void onResume() {
  }
}
