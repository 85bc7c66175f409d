/*
 * Keeps the shortcut list in step with personal-place changes reported as PlacemarkData events,
 * reaching YourPlacesManager through the CardHolder payload. One placeKey ordinal re-adds a
 * just-removed shortcut when a place with the same label comes back under a new row id. Another
 * drops the shortcut whose place id matches the event's row id, and the rest are ignored.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.events.PlacemarkData;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.metrics.SourceCodes;
import com.google.common.base.Objects;

public final class PersonalPlaceEventListener<T> extends TypedEvent<T> {

  PersonalPlaceEventListener(Class<?> type,
      T payload,
      ThreadType threadType) {

    super(type, payload, threadType);
  }

  @Override
  public final void handleEvent(Object input) {
    CardHolder holder = (CardHolder) this.payload;
    PlacemarkData placemark = (PlacemarkData) input;
    // Dispatch is by enum ordinal, so reordering the placeKey enum constants changes which branch
    // runs.
    switch (placemark.placeKey.ordinal()) {
      case 0: {
        String label = placemark.label;
        Long rowId = placemark.rowId;
        if (label != null && rowId != null) {
          YourPlacesManager manager = holder.card.stateProvider.get();
          long placeId = rowId;
          YourDirectionsAlias lastRemovedItem = manager.lastRemovedItem;
          // The re-add applies only while undo state is set and the removed place's label equals
          // the event label.
          if (lastRemovedItem != null) {
            PersonalPlace personalPlace = lastRemovedItem.personalAlias;
            if (personalPlace != null && Objects.equal(personalPlace.getLabel(), label)) {
              // Re-adds the removed shortcut only if it was part of the list before removal.
              if (YourPlacesManager.indexOfPlace(
                  personalPlace.id.longValue(), manager.itemsBeforeRemoval) >= 0) {
                // The alias is rebuilt from the removed place with the event's row id as its id,
                // then appended to the end of the list rather than its old position.
                YourDirectionsAlias alias = YourDirectionsAlias.forPersonalPlace(
                    new PersonalPlace(
                        "",
                        0L,
                        0L,
                        personalPlace.type,
                        placeId,
                        personalPlace.getFeatureId(),
                        personalPlace.getLabel(),
                        personalPlace.getLocation(),
                        personalPlace.nickname,
                        personalPlace.secondaryId));
                manager.items.add(alias);
                manager.saveItems();
                YourDirectionsLogger logger = manager.loggerProvider.get();
                int size = manager.items.size();
                // The new shortcut count is logged between the start and end secondary events.
                logger.logSecondaryEvent(SourceCodes.toZeroBased(SourceCodes.SHORTCUT_COUNT_START));
                logger.logPrimaryEvent(size);
                logger.logSecondaryEvent(SourceCodes.toZeroBased(SourceCodes.SHORTCUT_COUNT_END));
              }
              // Undo state is cleared once the labels match, even if the place was not in the
              // earlier list, so a later event cannot re-add it.
              manager.itemsBeforeRemoval = null;
              manager.lastRemovedItem = null;
            }
          }
        }
        break;
      }
      case 1: {
        Long rowId = placemark.rowId;
        if (rowId != null) {
          YourPlacesManager manager = holder.card.stateProvider.get();
          // A negative index means no shortcut uses that place, and the list is left unchanged.
          int index = YourPlacesManager.indexOfPlace(rowId.longValue(), manager.items);
          if (index >= 0) {
            manager.removeItem(manager.items.get(index));
          }
        }
        break;
      }
      default:
        break;
    }
  }
}
