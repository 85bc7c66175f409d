/*
 * Turns a Street View response event into state on the ApplicationComponent payload. handleEvent
 * reads the first entry's card, picks one route step by its range unit, and builds a
 * PanoramaPosition for each of that step's pairs. It gives the viewer that list and the position
 * whose label matches the card's layer info. It then sets the layer info, caption, subtitle,
 * optional coordinates and current entry, marks the component loaded and calls ed.a on it. Null
 * proto fields are read through their default instances throughout.
 */
package com.google.android.apps.gmm.streetview.tutorial;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.streetview.orientation.PanoramaPosition;
import com.google.android.libraries.curvular.ed;
import com.google.au.proto.model.PanoramaMetadata;
import com.google.au.proto.model.StreetViewResponse;
import com.google.maps.fuel.Card;
import com.google.maps.fuel.ItemCollection;
import com.google.maps.gmm.route.Annotation;
import com.google.maps.gmm.route.ItemList;
import com.google.maps.gmm.route.NavigationState;
import com.google.maps.gmm.route.RangeMessage;
import com.google.maps.gmm.route.RangeUnitOptions;
import com.google.maps.gmm.route.RouteResponse;
import com.google.maps.gmm.route.TextRecord;
import com.google.maps.gmm.route.TimedLocation;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.entity.MapLayerInfo;

import java.util.ArrayList;
import java.util.List;

public final class StreetViewResponseParser<T> extends TypedEvent<T> {
  /**
   * Always 0, so only the first entry, first step and first source item are read.
   */
  private final int initialIndex;

  public StreetViewResponseParser(Class<?> eventType, T event, ThreadType handlerThread) {
    super(eventType, event, handlerThread);
    this.initialIndex = 0;
  }

  @Override
  public final void handleEvent(Object message) {
    ApplicationComponent streetViewProto = (ApplicationComponent) payload;
    StreetViewResponse streetViewResponseProto = (StreetViewResponse) message;
    // An empty entries list throws here, and a null card is read as Card.defaultInstance.
    Card directionsCard = streetViewResponseProto.entries.get(initialIndex).card == null
        ? Card.defaultInstance : streetViewResponseProto.entries.get(initialIndex).card;
    List<PanoramaPosition> panoramaPositions = new ArrayList<>();
    // The search starts from the first step, so a card with no steps throws here.
    RouteResponse targetPano = directionsCard.steps.get(initialIndex);
    for (RouteResponse i : directionsCard.steps) {
      // A forNumber result of 0 is replaced by RangeUnitOptions.DEFAULT, then one is subtracted,
      // and a final -1 throws NullPointerException. The target's value is recomputed on every pass
      // because targetPano can change.
      int j = RangeUnitOptions.forNumber((targetPano.origin == null
          ? RangeMessage.DEFAULT_INSTANCE : targetPano.origin).max);
      int africa = (j == 0 ? RangeUnitOptions.DEFAULT : j) - 1;
      if (africa == -1) {
        throw new NullPointerException();
      }
      int k = RangeUnitOptions.forNumber((i.origin == null
          ? RangeMessage.DEFAULT_INSTANCE : i.origin).max);
      int asia = (k == 0 ? RangeUnitOptions.DEFAULT : k) - 1;
      if (asia == -1) {
        throw new NullPointerException();
      }
      // While the target's value is below ROUTE_LIMIT, the loop moves to each step it visits. Once
      // the value is at or above the limit, it moves only to a step strictly above the limit with
      // a smaller value. If ROUTE_LIMIT were 2 and the values were 5, 3, 4, the target would go
      // from 5 to 3 and stay there.
      if (africa >= ApplicationComponent.ROUTE_LIMIT) {
        if (asia > ApplicationComponent.ROUTE_LIMIT && asia < africa) {
          targetPano = i;
        }
      } else {
        targetPano = i;
      }
    }
    // Pairs are walked last to first, so the list is in reverse pair order. Each pair's index must
    // be in range of the step body's items, or get throws.
    for (int i = targetPano.pairs.size() - 1; i >= 0; i--) {
      int index = targetPano.pairs.get(i).index;
      Annotation panoramaMetadata = (targetPano.body == null
          ? ItemList.DEFAULT_INSTANCE : targetPano.body).items.get(index);
      NavigationState navState = panoramaMetadata.style == null
          ? NavigationState.DEFAULT_INSTANCE : panoramaMetadata.style;
      TimedLocation location = navState.location == null
          ? TimedLocation.DEFAULT_INSTANCE : navState.location;
      panoramaPositions.add(new PanoramaPosition(
          panoramaMetadata.text == null
              ? MapLayerInfo.DEFAULT_INSTANCE : panoramaMetadata.text, String.valueOf(location.timestamp),
          location.accuracy, location.label, location.name));
    }
    PanoramaPosition selectedPosition;
    MapLayerInfo mapLayerInfo = directionsCard.extra == null
        ? MapLayerInfo.DEFAULT_INSTANCE : directionsCard.extra;
    int length = panoramaPositions.size();
    int i = 0;
    // Finds the first position whose image label equals the card's layer label. selectedPosition
    // stays null when nothing matches or the list is empty.
    while (true) {
      if (i >= length) {
        selectedPosition = null;
        break;
      }
      selectedPosition = panoramaPositions.get(i);
      if (selectedPosition.imageInfo.label.equals(mapLayerInfo.label)) {
        break;
      }
      i++;
    }
    streetViewProto.getPanoramaViewer()
        .setPanoramas(panoramaPositions, selectedPosition, false);
    streetViewProto.setLayerInfo(directionsCard.extra == null
        ? MapLayerInfo.DEFAULT_INSTANCE : directionsCard.extra);
    // The caption falls back in this order: author, then summary, then source, then the first tag,
    // then an empty string. It is trimmed before it is stored.
    String str = (directionsCard.bounds == null
        ? TextRecord.DEFAULT_INSTANCE : directionsCard.bounds).author.isEmpty()
        ? (directionsCard.bounds == null
            ? TextRecord.DEFAULT_INSTANCE : directionsCard.bounds).summary : (directionsCard.bounds == null
                ? TextRecord.DEFAULT_INSTANCE : directionsCard.bounds).author;
    String simpleJson = str.isEmpty()
        ? (directionsCard.bounds == null
            ? TextRecord.DEFAULT_INSTANCE : directionsCard.bounds).source : str;
    if (simpleJson.isEmpty()
        && (simpleJson = (directionsCard.bounds == null
            ? TextRecord.DEFAULT_INSTANCE
            : directionsCard.bounds).tags.size() > 0
                ? (directionsCard.bounds == null
                    ? TextRecord.DEFAULT_INSTANCE
                    : directionsCard.bounds).tags.get(0) : "").isEmpty()) {
      simpleJson = "";
    }
    streetViewProto.caption = simpleJson.trim();
    // The subtitle is overwritten only when the source has items; otherwise the earlier value
    // stays.
    if ((directionsCard.source == null
        ? ItemCollection.DEFAULT_INSTANCE
        : directionsCard.source).items.size() > 0) {
      streetViewProto.subtitle = (directionsCard.source == null
          ? ItemCollection.DEFAULT_INSTANCE
          : directionsCard.source)
          .items
          .get(initialIndex)
          .value;
    }
    PanoramaMetadata streetViewMetadata;
    // Coordinates are copied only when bit 1024 of the entry's flags is set; otherwise latitude
    // and longitude keep their previous values.
    if ((streetViewResponseProto.entries.get(initialIndex).flags & 1024) == 1024) {
      streetViewMetadata = streetViewResponseProto.entries.get(initialIndex)
          .metadata == null
              ? PanoramaMetadata.DEFAULT_INSTANCE : streetViewResponseProto.entries
                  .get(initialIndex)
                  .metadata;
      streetViewProto.latitude = (streetViewMetadata.location == null
          ? LatLngPoint2.DEFAULT_INSTANCE : streetViewMetadata.location).latitude;
      streetViewProto.longitude = (streetViewMetadata.location == null
          ? LatLngPoint2.DEFAULT_INSTANCE : streetViewMetadata.location).longitude;
    }
    streetViewProto.currentEntry = streetViewResponseProto.entries.get(initialIndex);
    streetViewProto.loaded = true;
    ed.a(streetViewProto);
  }
}
