/*
 * Turns a list of Coordinates into at most one DirectionsEntryModel, built from the notices that
 * TransitNotice.createNotices returns for them. With no notices there is no model, one notice is
 * used as is, and several are merged into a new TransitNotice. That notice carries the
 * lowest-numbered notice's number, title and label, plus the count of the other notices. The items
 * are also kept in wrapped form so attachTo can rebuild the selection callback for a later
 * fragment manager, and getSelectedStop returns the model or null.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.content.Context;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.directions.avoidance.TransitNotice;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.directions.station.view.StationFragmentHost;
import com.google.android.apps.gmm.directions.station.view.StationPredicate;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing2.CoordinatesBuilder;
import com.google.maps.routing2.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the entry model shown for a list of line items; several items are summarized into one.
 */
public final class StationLinesSelector implements StationFragmentHost {
  @f.a.a_2
  private final DirectionsEntryModel selectedLine;
  /**
   * Kept wrapped; attachTo unwraps it to rebuild a callback.
   */
  private final ArrayList<SerializableProto<Coordinates>> lineItems;
  @f.a.a_2 private final String subtitle;
  @f.a.a_2
  private final StationPredicate<DirectionsEntryModel> selectionModel;

  StationLinesSelector(Context context,
                       List<Coordinates> lineItems,
                       @f.a.a_2 String subtitle,
                       android.support.v4.app.s fragmentManager,
                       OverlayManager overlayManager) {
    // Delegates with a null selection model.
    this(context, lineItems, subtitle, null, fragmentManager, overlayManager);
  }

  /**
   * Creates the entry model for the given line items.
   *
   * @param items The line items.
   * @param subtitle The subtitle passed to the selection callback.
   * @param selectionModel The optional predicate passed to the selection callback.
   */
  public StationLinesSelector(
      Context context,
      List<Coordinates> items,
      @f.a.a_2 String subtitle,
      @f.a.a_2 StationPredicate<DirectionsEntryModel> selectionModel,
      android.support.v4.app.s agent,
      OverlayManager agencyInfoFactory) {
    this.subtitle = subtitle;
    this.selectionModel = selectionModel;
    this.lineItems = SerializableProto.wrapList(items, new ArrayList());
    SelectionCallback selectionCallback =
        new SelectionCallback(agent, items, subtitle, selectionModel);
    List notices =
        TransitNotice.createNotices(
            context, agencyInfoFactory, items, selectionCallback);
    DirectionsEntryModel highestSeverityModel;
    // A null list and an empty list both leave no model.
    if (notices != null) {
      if (!notices.isEmpty()) {
        if (notices.size() == 1) {
          highestSeverityModel = (DirectionsEntryModel) notices.get(0);
        } else {
          // Keeps the first model with the lowest value.
          DirectionsEntryModel bestModel = (DirectionsEntryModel) notices.get(0);
          for (int i = 1; i < notices.size(); i++) {
            DirectionsEntryModel candidate = (DirectionsEntryModel) notices.get(i);
            // Example: numbers 3, 1, 1 start with best 3, switch to the first 1 because 3 <= 1 is
            // false, then keep it because 1 <= 1 keeps the current best.
            if (bestModel.getProto().number <= candidate.getProto().number) {
              candidate = bestModel;
            }
            bestModel = candidate;
          }
          int count = notices.size();
          CoordinatesBuilder coordinatesBuilder =
              (CoordinatesBuilder) Coordinates.DEFAULT_INSTANCE.a(br.e, null);
          LatLng latLng = bestModel.getProto();
          coordinatesBuilder.G();
          Coordinates coordinates = (Coordinates) coordinatesBuilder.b_3;
          // A null proto, title or label on the chosen notice throws a NullPointerException; each
          // field that is written also sets its own presence bit, 1, 4 or 8.
          if (latLng == null) {
            throw new NullPointerException();
          }
          coordinates.presenceBits |= 1;
          coordinates.severity = latLng.number;
          String str = bestModel.getTitle();
          coordinatesBuilder.G();
          Coordinates coordinates2 = (Coordinates) coordinatesBuilder.b_3;
          if (str == null) {
            throw new NullPointerException();
          }
          coordinates2.presenceBits |= 4;
          coordinates2.title = str;
          String label = bestModel.getLabel();
          coordinatesBuilder.G();
          Coordinates coordinates3 = (Coordinates) coordinatesBuilder.b_3;
          if (label == null) {
            throw new NullPointerException();
          }
          coordinates3.presenceBits |= 8;
          coordinates3.label = label;
          Coordinates coordinate = (Coordinates) coordinatesBuilder.L();
          // The pre-decrement passes count minus one, the number of notices besides the chosen
          // one; for example, 3 notices pass 2.
          highestSeverityModel = new TransitNotice(
              context, agencyInfoFactory, coordinate, true, --count, selectionCallback);
        }
      } else {
        highestSeverityModel = null;
      }
    } else {
      highestSeverityModel = null;
    }
    selectedLine = highestSeverityModel;
  }

  @Override
  public void attachTo(android.support.v4.app.s manager) {
    // Without a model nothing is attached; otherwise the stored items are unwrapped and a new
    // callback bound to the given manager is set on the model through setChangeListener.
    if (selectedLine != null) {
      List<Coordinates> items =
          SerializableProto.unwrapList(
              lineItems, new ArrayList(),
              (dp) Coordinates.DEFAULT_INSTANCE.a(br.d, null),
              Coordinates.DEFAULT_INSTANCE);
      selectedLine.setChangeListener(new SelectionCallback(manager, items, subtitle, selectionModel));
    }
  }

  @Override
  @f.a.a_2
  public DirectionsEntryModel getSelectedStop() {
    return selectedLine;
  }
}
