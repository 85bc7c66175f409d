/*
 * Event subscriber whose integer type selects one of four handlers; each works on the
 * LocationSharingUiController held in a ControllerRef payload. Types 2 and 3 stage a change in the
 * controller's pendingState and then call refreshState(false, true). Type 1 only refreshes, and
 * only while sharing is enabled. Type 0 notifies the data listener after an account update. Any
 * other type throws when an event arrives.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.android.apps.gmm.location.fix.ValueHolder;
import com.google.android.apps.gmm.map.events.TypedHolder;
import com.google.android.apps.gmm.map.gesture.FingerEvent;
import com.google.android.apps.gmm.map.location.LocationUpdateEvent;
import com.google.android.apps.gmm.map.model.geometry.Geodesy;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class LocationSharingSubscriber<T> extends TypedEvent<T> {

  private final int type;

  public LocationSharingSubscriber(int type, Class<?> cls, T t, ThreadType threadType) {
    super(cls, t, threadType);
    this.type = type;
  }

  @Override
  public final void onEvent(Object obj) {
    switch (this.type) {
      case 0:
        ControllerRef controllerRef = (ControllerRef) this.payload;
        // Type 0: the data listener fires only when the sharing service is enabled and
        // updateAccount returns true; because of &&, updateAccount is not called at all while the
        // service is disabled.
        if (controllerRef.controller.sharingService.isEnabled() && controllerRef.controller.updateAccount()) {
          controllerRef.controller.dataListener.onDataChanged();
          return;
        }
        return;
      case 1:
        ControllerRef controllerRef2 = (ControllerRef) this.payload;
        if (controllerRef2.controller.isSharingEnabled()) {
          controllerRef2.controller.refreshState(false, true);
          return;
        }
        return;
      case 2:
        ControllerRef controllerRef3 = (ControllerRef) this.payload;
        // Type 2: only first-finger-down gestures count. showMap is always cleared in
        // pendingState, but a refresh runs only if the current state was still showing the map.
        if (((TypedHolder) obj).type == FingerEvent.FIRST_FINGER_DOWN) {
          LocationSharingUiController locationSharingUiController = controllerRef3.controller;
          locationSharingUiController.pendingState.showMap = false;
          if (locationSharingUiController.currentState.showMap) {
            locationSharingUiController.refreshState(false, true);
            return;
          }
          return;
        }
        return;
      case 3:
        ControllerRef controllerRef4 = (ControllerRef) this.payload;
        ValueHolder valueHolder = (LocationUpdateEvent) obj;
        LocationSharingUiController locationSharingUiController2 = controllerRef4.controller;
        LocationFix location = (LocationFix) valueHolder.getValue();
        // Type 3: a null fix stages a null location, but if the current location is already null
        // it returns early with no refresh.
        if (location == null) {
          if (locationSharingUiController2.currentState.location == null) {
            return;
          }
          locationSharingUiController2.pendingState.location = null;
        } else {
          // A fix at exactly latitude 0.0 and longitude 0.0 is treated as no location and staged
          // as null.
          LatLng2 latLng2 = (location.getLatitude() == 0.0d && location.getLongitude() == 0.0d) ? null : new LatLng2(location.getLatitude(), location.getLongitude());
          LatLng2 latLng22 = locationSharingUiController2.currentState.location;
          // A new point less than 1.0 from the current location, as measured by
          // Geodesy.distanceBetween, is ignored, so tiny jitter causes no refresh; for example, a
          // fix 0.5 away returns here.
          if (latLng2 != null && latLng22 != null && Geodesy.distanceBetween(latLng2, latLng22) < 1.0d) {
            return;
          }
          locationSharingUiController2.pendingState.location = latLng2;
        }
        // Reached after either staging path, so the staged location is applied right away.
        controllerRef4.controller.refreshState(false, true);
        return;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
