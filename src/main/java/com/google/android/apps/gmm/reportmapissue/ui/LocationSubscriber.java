/*
 * Event bus subscriber that takes a map object event, converts its owner's position to a LatLng2
 * and passes it to the sign-in presenter carried as the payload.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.events.TileMapObject;
import com.google.android.apps.gmm.shared.eventbus.EventSubscriber;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class LocationSubscriber<T> extends EventSubscriber<T> {
    private final int kind = 0;
    
    LocationSubscriber(Class<?> eventType, T payload, ThreadType threadType) {
      super(eventType, payload, threadType);
    }
    
    @Override
    public final void onEvent(Object event) {
      // The payload must be a MapIssueSignInFragment and the event a TileMapObject; otherwise
      // these casts throw ClassCastException.
      MapIssueSignInFragment presenter = (MapIssueSignInFragment)this.payload;
      TileMapObject object = (TileMapObject)event;
      LatLng2 location = object.owner.toLatLng();
      presenter.setLocation(location);
    }
  }
