/*
 * Dispatches the two event kinds that the traffic layer controller subscribes to, chosen by the
 * integer type given at construction, with the controller as payload. Type 0 handles map object
 * selection: tapping a traffic entity opens or retargets the incident view, and tapping anything
 * else closes an open one. Type 1 handles the set of enabled layers, logging a UE3 event when
 * traffic turns on and updating the controller's layer state.
 */
package com.google.android.apps.gmm.traffic;

import android.support.v4.app.k_2;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.layers.state.EnabledLayers;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.features.EntityFeature;
import com.google.android.apps.gmm.map.features.Locatable;
import com.google.android.apps.gmm.map.traffic.incident.EntityKey;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.traffic.hub.InspectionFragment;
import com.google.android.apps.gmm.traffic.hub.TrafficHubFragment;
import com.google.android.apps.gmm.traffic.incident.IncidentFragment;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * Event handler for traffic data.
 *
 * <p>Handles the processing of {@link MapObjectSpec},
 * and shows the {@link IncidentFragment} and also handles the
 * processing of {@link EnabledLayers}
 */
public final class TrafficEventSubscriber<T> extends TypedEvent<T> {

  /**
   * 0 for map selection events, 1 for enabled layer events; any other value makes onEvent throw.
   */
  private final int eventType;

  TrafficEventSubscriber(int eventType, Class<?> valueClass, T eventContext,
      ThreadType threadType) {
    super(valueClass, eventContext, threadType);
    this.eventType = eventType;
  }

  @Override
  public void onEvent(Object event) {
    switch (eventType) {
      case 0: {
        TrafficLayerController controller = (TrafficLayerController) this.payload;
        Locatable selected = ((MapObjectSpec) event).selected;
        if (selected instanceof EntityFeature) {
          EntityFeature feature = (EntityFeature) selected;
          EntityKey entityKey = feature.entityKey;
          WorldPoint location = feature.getLocation();
          // A feature without an entity key is treated like a non-entity selection and dismisses a
          // visible incident.
          if (entityKey != null) {
            // When the controller is disabled, a keyed selection does nothing at all.
            if (controller.enabled) {
              k_2 current = controller.fragmentNavigator.fragmentTracker.getCurrentFragment();
              if (current instanceof IncidentFragment) {
                IncidentFragment incident = (IncidentFragment) current;
                // An incident already showing is reused in place, and only when it is active and
                // the ids differ; tapping the same incident again leaves it as is. The break skips
                // opening a second fragment.
                if (incident.isActive && incident.entityKey.getId() != entityKey.getId()) {
                  incident.entityKey = entityKey;
                  incident.location = location;
                  incident.loadIncident();
                  incident.updateUi();
                }
                break;
              }
              // Records whether the incident is opened over the traffic hub or inspection screen,
              // which is passed to the new fragment.
              boolean fromHub = current instanceof TrafficHubFragment
                  || current instanceof InspectionFragment;
              BaseFragmentActivity navigator = controller.fragmentNavigator;
              IncidentFragment incident = IncidentFragment.create(entityKey, location, null, fromHub);
              navigator.showFragment(incident, incident.getTransition());
            }
            break;
          }
          if (controller.fragmentNavigator.fragmentTracker.getCurrentFragment()
              instanceof IncidentFragment) {
            controller.fragmentNavigator.host.navigator.backStack.pop();
          }
          break;
        }
        if (controller.fragmentNavigator.fragmentTracker.getCurrentFragment()
            instanceof IncidentFragment) {
          controller.fragmentNavigator.host.navigator.backStack.pop();
        }
        break;
      }
      case 1: {
        TrafficLayerController controller = (TrafficLayerController) this.payload;
        EnabledLayers enabledLayers = (EnabledLayers) event;
        // Logging happens only on a transition into ENABLED; from UNKNOWN or DISABLED with traffic
        // present it logs, but a repeat event while already ENABLED does not.
        if (controller.layerState != TrafficLayerState.ENABLED) {
          LayerType traffic = LayerType.TRAFFIC;
          if (enabledLayers.layers.contains(traffic)) {
            EventLogger logger = controller.clearcutLogger;
            aq code = aq.arB;
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = code;
            Ue3LoggingParams params = builder.build();
            // The error is reported but the params are still logged.
            if (bf.a(params.serverEi) && bf.a(params.serverVed)
                && params.clientLeafVe == null) {
              Logger.logError("Attempted to build invalid UE3 params.");
            }
            logger.logParams(params);
          }
        }
        // State is recomputed on every event, so a layer set without traffic moves it to DISABLED
        // even from UNKNOWN.
        LayerType traffic = LayerType.TRAFFIC;
        controller.layerState = enabledLayers.layers.contains(traffic)
            ? TrafficLayerState.ENABLED : TrafficLayerState.DISABLED;
        break;
      }
      default: throw new RuntimeException(
          "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
