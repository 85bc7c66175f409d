/*
 * The manager reads the stored value when it builds home and work results on the next card change.
 */
package com.google.android.apps.gmm.car.search;

import com.google.android.apps.gmm.location.fix.ValueHolder;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.state.MapState;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Stores the value of each location event on the owning search manager.
 */
public final class LocationSearchListener<T>
        extends TypedEvent<T> {

  private final int mode;

  LocationSearchListener(Class<?> clazz, T payload, ThreadType threadType) {
    super(clazz, payload, threadType);
    this.mode = 0;
  }

  @Override
  public final void onEvent(Object object) {
    // The payload must be a CarSearchOwner and each event a LocationFix whose value is a MapState;
    // anything else fails with a ClassCastException.
    CarSearchOwner owner =
            (CarSearchOwner) payload;
    ValueHolder holder = (LocationFix) object;
    MapState mapState = (MapState) holder.getValue();
    owner.manager.mapState = mapState;
  }
}
