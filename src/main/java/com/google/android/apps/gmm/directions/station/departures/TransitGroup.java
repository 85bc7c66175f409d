package com.google.android.apps.gmm.directions.station.departures;

import android.view.View;

import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.station.view.DepartureItem;
import com.google.android.apps.gmm.directions.station.view.StationLinesModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.proto.ItineraryEntry;
import com.google.maps.proto.ItineraryGroup;
import com.google.maps.proto.ItineraryStep;
import com.google.maps.proto.routing.AlertSeverity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

/** A group of departures sharing one key, marked with the worst alert among its steps. */
public final class TransitGroup implements StationLinesModel, ViewModelViewCallback<StationLinesModel> {

  /** The drawable to display as a marker. */
  @Nullable
  private transient DrawableValue lineTimeLabel;
  /**
   * Taken from query.key.
   */
  @Nullable
  private final String groupName;
  private final List<DepartureItem> items;
  /**
   * Kept non-transient so readObject can rebuild the transient label from it.
   */
  @Nullable
  private final AlertSeverity relevancyTime;

  /**
   * Initialize a TransitGroup. The marker follows the worst alert severity found among the
   * query's steps.
   */
  public TransitGroup(
      ItineraryGroup query,
      List<DepartureItem> items) {
    // Steps whose kind is not 1 are skipped. A group without such steps keeps a null severity.
    AlertSeverity worst = null;
    if (query != null && query.steps.size() != 0) {
      for (ItineraryStep option : query.steps) {
        if (option.kind == 1) {
          ItineraryEntry itineraryOption =
              option.kind == 1 ? (ItineraryEntry) option.payload
                  : ItineraryEntry.DEFAULT_INSTANCE;
          AlertSeverity compressed = TransitDisplays.getWorstSeverity(itineraryOption.segments);
          // Take the worst of the two, if we have it.
          if (worst != null) {
            if (compressed != null) {
              // compareTo follows enum declaration order, so this keeps whichever severity is
              // declared earlier.
              compressed = worst != null && compressed.compareTo(worst) >= 0 ? worst : compressed;
            } else {
              compressed = worst;
            }
          }
          worst = compressed;
          // Once ALERT is reached, no later step can change the result, so the scan stops.
          if (worst == AlertSeverity.ALERT) {
            // There is no need to check the rest now.
            break;
          }
        }
      }
    }
    relevancyTime = worst;
    this.lineTimeLabel = TransitTextFormatter.getMarkerIcon(relevancyTime);
    // Dereferences query, so a null query throws here even though the loop above allows it.
    groupName = query.key;
    // Wraps the caller's list without copying. Later changes by the caller show through.
    this.items = Collections.unmodifiableList(items);
  }

  /**
   * lineTimeLabel is transient, so after deserialization it is rebuilt from relevancyTime.
   */
  private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
    objectInputStream.defaultReadObject();
    this.lineTimeLabel = TransitTextFormatter.getMarkerIcon(relevancyTime);
  }

  @Override
  @Nullable
  public final String getTitle() {
    return groupName;
  }

  @Override
  public final List<DepartureItem> getLines() {
    return items;
  }

  @Override
  @Nullable
  public final DrawableValue getIcon() {
    return lineTimeLabel;
  }

  @Override
  public final ViewModelViewCallback<StationLinesModel> getClickAction() {
    return this;
  }

  /**
   * Acts on the model passed in, not on this group. It does nothing when that model's list is
   * empty or its first item is not a StationDeparture.
   */
  @Override
  public final void callWithView(ViewModel model, View view) {
    // Forward the click to the first item in the group.
    List<DepartureItem> items =
        ((StationLinesModel) model).getLines();
    if (!items.isEmpty() && items.get(0) instanceof StationDeparture) {
      StationDeparture entry = (StationDeparture) items.get(0);

      entry.handleClick(view);
    }
  }
}
