/*
 * Handles the two event types registered by CommutePlacesManager.subscribe. Which handler runs is
 * picked by the caseId passed at construction. Case 0 compares each cached HOME and WORK place
 * with the location of the first matching alias in a PersonalPlacesController event and calls
 * placeCache.c for that type when the two locations agree. Case 1 calls placeCache.a when a sync
 * event reports cleared storage.
 */
package com.google.android.apps.gmm.directions.commute.places;

import com.google.android.apps.gmm.map.geometry.GeoPoint;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCollection;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.events.PersonalPlacesController;
import com.google.android.apps.gmm.personalplaces.events.SyncEventBase;
import com.google.android.apps.gmm.personalplaces.events.SyncEventType;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.proto.OptionTypes;

import java.util.Iterator;

public final class PlaceEventSubscriber<T> extends TypedEvent<T> {
  /**
   * Must be 0 or 1 to match the switch below. Any other value throws on the first event.
   */
  private final int caseId;

  PlaceEventSubscriber(int caseId, Class<?> eventClass, T targetBoundPayload, ThreadType deliveryThreadExclusive) {
    super(eventClass, targetBoundPayload, deliveryThreadExclusive);
    this.caseId = caseId;
  }

  @Override
  public final void handleEvent(Object e) {
    switch (caseId) {
      case 0: {
        ManagerHolder holder = (ManagerHolder) payload;
        PersonalPlacesController controller = (PersonalPlacesController) e;
        CommutePlacesManager manager = holder.manager;
        OptionTypes aliasType = OptionTypes.HOME;
        // Only a type present in the cache is compared. An absent type is skipped.
        PersonalPlace place = (PersonalPlace) manager.placeCache.b(aliasType);
        if (place != null) {
          GeoPoint oldLocation = place.getLatLng();
          PersonalPlaceCollection collection = controller.placeCollection;
          // The event's placeCollection takes priority, and its places list is used only when the
          // collection is null.
          Iterator iterator = (collection != null ? collection.getPlaces() : controller.places).iterator();
          GeoPoint newLocation = null;
          while (iterator.hasNext()) {
            ListItem item = (ListItem) iterator.next();
            // Only the first item with this alias type counts, and later duplicates are ignored.
            if (item.getAliasType() == aliasType) {
              newLocation = item.getLatLng();
              break;
            }
          }
          // Agreement means both the latitude and the wrapped longitude differences are at most
          // 2e-06. For example, longitudes 179.9999995 and -179.9999995 differ by 359.999999,
          // which wraps to about 1e-06 and counts as equal.
          if (oldLocation != null && newLocation != null) {
            double latDelta = Math.abs(oldLocation.lat - newLocation.lat);
            double lngDelta = Math.abs(oldLocation.lng - newLocation.lng);
            // Longitude difference wraps around at 360 degrees.
            if (Math.max(latDelta, Math.min(lngDelta, 360.0D - lngDelta)) <= 2e-06) {
              manager.placeCache.c(aliasType);
            }
          } else if (oldLocation == null && newLocation == null) {
            manager.placeCache.c(aliasType);
          }
        }

        // WORK repeats the HOME steps independently, so both types can be acted on in one event.
        manager = holder.manager;
        aliasType = OptionTypes.WORK;
        place = (PersonalPlace) manager.placeCache.b(aliasType);
        if (place != null) {
          GeoPoint oldLocation = place.getLatLng();
          PersonalPlaceCollection collection = controller.placeCollection;
          Iterator iterator = (collection != null ? collection.getPlaces() : controller.places).iterator();
          GeoPoint newLocation = null;
          while (iterator.hasNext()) {
            ListItem item = (ListItem) iterator.next();
            if (item.getAliasType() == aliasType) {
              newLocation = item.getLatLng();
              break;
            }
          }
          if (oldLocation != null && newLocation != null) {
            double latDelta = Math.abs(oldLocation.lat - newLocation.lat);
            double lngDelta = Math.abs(oldLocation.lng - newLocation.lng);
            // Longitude difference wraps around at 360 degrees.
            if (Math.max(latDelta, Math.min(lngDelta, 360.0D - lngDelta)) <= 2e-06) {
              manager.placeCache.c(aliasType);
            }
          } else if (oldLocation == null && newLocation == null) {
            manager.placeCache.c(aliasType);
          }
        }

        return;
      }
      case 1: {
        ManagerHolder holder = (ManagerHolder) payload;
        SyncEventBase eventBase = (SyncEventBase) e;
        // Other sync event types leave the cache untouched.
        if (SyncEventType.STORAGE_CLEARED.equals(eventBase.getEventType())) {
          holder.manager.placeCache.a();
        }

        return;
      }
      default: {
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
      }
    }
  }
}
