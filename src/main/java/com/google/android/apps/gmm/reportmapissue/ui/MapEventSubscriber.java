/*
 * Event bus subscriber whose kind, fixed at construction, selects one of two handlers that feed
 * map interactions into the report presenter's submitMapIssue. Kind 0 submits the tile map
 * object's owner position with an absent feature id. Kind 1 handles a POI click and submits the
 * click location, with the POI's feature id when it has one. Both kinds pass true as the last
 * argument.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.events.TileMapObject;
import com.google.android.apps.gmm.map.features.ClickablePoi;
import com.google.android.apps.gmm.map.features.Locatable;
import com.google.android.apps.gmm.shared.eventbus.EventSubscriber;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;

public final class MapEventSubscriber<T> extends EventSubscriber<T> {
    private final int kind;
    
    MapEventSubscriber(int kind, Class<?> eventType, T payload, ThreadType threadType) {
      super(eventType, payload, threadType);
      this.kind = kind;
    }
    
    @Override
    public final void onEvent(Object event) {
      // Any kind other than 0 or 1 throws a RuntimeException on the first event, so the
      // constructor must only be given those two values.
      switch(this.kind) {
        case 0:
          ((ReportMapIssueFragment2)this.payload).submitMapIssue(((TileMapObject)event).owner.toLatLng(), Optional.absent(), true);
          return;
        case 1:
          ReportMapIssueFragment2 fragment = ((ReportMapIssueFragment2)this.payload);
          MapObjectSpec spec = ((MapObjectSpec)event);
          // Clicks that arrive while the presenter is detached, or that land on something other
          // than a clickable POI, are dropped silently.
          if (fragment.attached) {
            Locatable locatable = spec.locatable;
            if (locatable instanceof ClickablePoi) {
              // A POI click without a click location is logged and ignored, since there is no
              // point to submit.
              if (spec.clickLocation == null) {
                Logger.logMessage("MapPoiClickedEvent did not have clickLocation.");
                return;
              }
              FeatureId featureId = ((ClickablePoi) locatable).viewBounds;
              Optional featureId2;
              // A null feature id becomes an absent Optional, so submitMapIssue always receives a
              // non-null Optional.
              if (featureId != null) {
                featureId2 = Optional.of(featureId);
              }
              else {
                featureId2 = Optional.absent();
              }
              fragment.submitMapIssue(spec.clickLocation.toLatLng(), featureId2, true);
              return;
            }
          }
          return;
        default:
          throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
      }
    }
  }
