/*
 * Turns each incident callout event into a tappable map label owned by the IncidentsController
 * passed as payload. handleEvent builds an icon feature at the event's location, asks the
 * controller's LabelManager for a placement, adds an IncidentReportCallback when the event has an
 * id, then records the label and hands it to the controller's OverlayManager.
 */
package com.google.android.apps.gmm.navigation.ui.incidents;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.scoring.FeatureKind;
import com.google.android.apps.gmm.map.render.callout.core.CalloutLayout;
import com.google.android.apps.gmm.navigation.callouts.CalloutIcon;
import com.google.android.apps.gmm.navigation.service.model.IncidentReportCalloutEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.RouteFormat;

public final class IncidentEventHandler<T> extends TypedEvent<T> {

  private final int type;

  IncidentEventHandler(Class<?> eventType, T handler, ThreadType threadType) {
    super(eventType, handler, threadType);
    this.type = 0;
  }

  @Override
  public final void handleEvent(Object event) {
    // Both casts throw ClassCastException unless the payload is an IncidentsController and the
    // event an IncidentReportCalloutEvent, which is how IncidentsController.onPause registers this
    // handler.
    IncidentsController controller = (IncidentsController) this.payload;
    IncidentReportCalloutEvent incidentEvent = (IncidentReportCalloutEvent) event;

    CalloutIcon calloutIcon = incidentEvent.getCalloutIcon();
    WorldPoint worldPoint = incidentEvent.getLocation();
    Integer integer = incidentEvent.getIncidentId();

    FeatureProto icon = controller.iconLoader.createFeature(
            0,
            false,
            controller.preferAlternate ? calloutIcon.getAlternateIcon() : calloutIcon.getIcon(),
            worldPoint);
    AnchoredLabel label = controller.overlayManager.findPlacement(
            icon,
            RouteFormat.WORLD_ENCODING_LAT_LNG_E7);

    // An event without an id still gets a shown and tracked label, but no IncidentReportCallback.
    if (integer != null) {
      label.setTapListener(new IncidentReportCallback(controller, calloutIcon, integer));
    }

    // Keeping the label in markers is what lets IncidentsController.onActivate process it later.
    controller.markers.add(label);
    controller.layerManager.addLabel(
            label,
            controller.markerStyle,
            FeatureKind.JAMCIDENTS,
            0,
            CalloutLayout.DEFAULT);
  }
}
