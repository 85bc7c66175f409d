/*
 * Builds the model for the add-stop row of the destination list and, while constructing it, clears
 * and refills layoutFactory.items with one DestinationItem per stop, each bound through a new
 * DestinationListLayout. The constructor pairs stop i with routeStops item i + 1 and marks the
 * final stop as the last one. The maxStopsReached flag is computed once there and then decides the
 * label, the icon tint and whether getAction calls the listener's onAddStop.
 * DestinationListPresenter builds one in each onPush and binds it to its view.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.destinationlist;

import android.content.Context;
import android.graphics.PorterDuff;

import com.google.android.apps.gmm.directions.model.RouteSectionModel;
import com.google.android.apps.gmm.directions.model.SpannedTextModel;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.common.c.bb;
import com.google.common.c.en;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * View model for the "add stop" row in the destination list.
 */
public final class AddStopRow implements AddStopRowModel {

  /**
   * Read from binder.a in the constructor and used only to look up the label strings.
   */
  private final Context context;
  private final boolean maxStopsReached;
  private final DestinationListListener listener;

  public AddStopRow(
      RouteSectionModel routeStops,
      en<PlaceListItem> stops,
      DestinationListListener listener,
      dh binder,
      DestinationListAdapter layoutFactory) {
    this.context = binder.a;

    this.listener = listener;
    // Stop i takes routeStops item i + 1, so routeStops must hold at least stops.size() + 1 items.
    // With 3 stops, items 1, 2 and 3 are used, and only the stop at index 2 gets lastStop true.
    ArrayList items = new ArrayList<>();
    int i = 0;
    while (i < stops.size()) {
      int minViews = i + 1;
      items.add(new DestinationItem((SpannedTextModel) routeStops.getItems().get(minViews), stops.get(i), i, Boolean.valueOf(i == stops.size() - 1), binder, listener));
      i = minViews;
    }

    // Counts the stops plus the one that would be added. With 9 stops, 9 + 1 >= 10 holds and the
    // row enters its maximum state; with 8 stops it stays enabled.
    maxStopsReached = stops.size() + 1 >= 10;
    DestinationListLayout layout2 = new DestinationListLayout();

    // Clearing first makes each construction replace the earlier rows rather than append to them.
    layoutFactory.items.a.clear();

    Iterator<di> iterator = ((ArrayList<di>) items).iterator();
    while (iterator.hasNext()) {
      di item = iterator.next();
      // The loop stops once the list holds layoutFactory.viewType bindings, so any stops past that
      // count get no row.
      if (layoutFactory.items.a.size() >= layoutFactory.viewType) {
          break;
      }
      else {
          com.google.android.libraries.curvular.a.f_2 adapterItems = layoutFactory.items;
          ca binding = v.a(layout2, item);
          adapterItems.a.add(binding);
          bs itemBinder = binding.a();
          // Once adapterItems.c is non-zero, a binder whose type number is at or above it is
          // rejected with IllegalArgumentException.
          if (adapterItems.c != 0 && adapterItems.d.get(itemBinder).intValue() >= adapterItems.c) {
              throw new IllegalArgumentException(String.valueOf("Cannot add a new layout type once viewTypeCount is evaluated!"));
          }
          // A binder seen for the first time gets the count of binders already registered as its
          // type number, so the first gets 0 and the second gets 1.
          if (!adapterItems.d.containsKey(itemBinder)) {
              bb viewTypes = adapterItems.d;
              viewTypes.put(itemBinder, viewTypes.keySet().size());
          }
      }
    }
    layoutFactory.e.b();
  }

  @Override
  public final String getLabel() {
    String rlog;
    if (maxStopsReached) {
      rlog = this.context.getString(R.string.CAR_ROUTE_MAX_STOP_ADDED);
    }
    else {
      rlog = this.context.getString(R.string.CAR_ROUTE_ADD_STOP);
    }
    return rlog;
  }

  @Override
  public final ag getIcon() {
    DayNightDrawable addIcon;
    ag grey;
    ag greyDark;
    // Both branches tint the same car_only_ic_addplace drawable with SRC_IN, once for day and once
    // for night. Only the pair of colours differs between the enabled state and the maximum state.
    if (!maxStopsReached) {
      ac greyLight = new ac(-570425344);
      grey = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_addplace, greyLight, PorterDuff.Mode.SRC_IN);
      greyLight = new ac(-1493172225);
      greyDark = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_addplace, greyLight, PorterDuff.Mode.SRC_IN);
      addIcon = new DayNightDrawable(grey, greyDark);
    }
    else {
      ac greyLight = new ac(1279476547);
      grey = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_addplace, greyLight, PorterDuff.Mode.SRC_IN);
      greyLight = new ac(1289674462);
      greyDark = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_addplace, greyLight, PorterDuff.Mode.SRC_IN);
      addIcon = new DayNightDrawable(grey, greyDark);
    }
    return addIcon;
  }

  @Override
  public final Boolean isMaxStopsReached() {
    return maxStopsReached;
  }

  @Override
  public final dk getAction() {
    // At the maximum, the tap reaches no listener, but dk.a is still returned.
    if (!maxStopsReached) {
      this.listener.onAddStop();
    }
    return dk.a;
  }
}
