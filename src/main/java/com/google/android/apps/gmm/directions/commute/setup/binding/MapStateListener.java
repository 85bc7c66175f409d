/*
 * A TypedEvent whose payload is a PresenterHolder. On each event it treats the event as a
 * MapObjectSpec and, only while the picker's fragmentHost is active, checks whether the spec's
 * feature is a ClickablePoi with a non-null viewBounds and dirty set. When it is, the picker's
 * selectStation is called with that FeatureId and no callback.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.features.ClickablePoi;
import com.google.android.apps.gmm.map.features.Locatable;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class MapStateListener<T> extends TypedEvent<T> {
  private final int eventType;

  MapStateListener(Class<?> eventClass, T eventData, ThreadType threadType) {
    super(eventClass, eventData, threadType);
    eventType = 0;
  }

  @Override
  public final void onEvent(Object event) {
    // The payload must be a PresenterHolder and the event a MapObjectSpec, otherwise these casts
    // throw ClassCastException.
    PresenterHolder presenterHolder = (PresenterHolder) payload;
    MapObjectSpec mapObjectSpec = (MapObjectSpec) event;
    CommuteStationPicker commuteStationPicker = presenterHolder.presenter;
    // Events that arrive while the host is inactive are dropped, not queued.
    if (commuteStationPicker.fragmentHost.isActive()) {
      CommuteStationPicker picker = presenterHolder.presenter;
      Locatable locatable = mapObjectSpec.feature;
      if (locatable instanceof ClickablePoi) {
        ClickablePoi result = (ClickablePoi) locatable;
        FeatureId featureId = result.viewBounds;
        if (featureId != null && result.dirty) {
          // The null callback means no one is told the outcome of this station request.
          picker.selectStation(featureId, null);
        }
      }
    }
  }
}
