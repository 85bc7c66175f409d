/*
 * Second stage of the planning photo load. It receives the list of resolved places and drops null
 * entries. When at least one place remains, it stores the places in the parent card's PlacePhotos
 * and unbinds that model and then the card itself. Failures are ignored, and an empty or all-null
 * result leaves the card unchanged.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.util.a.bj;

import java.util.ArrayList;
import java.util.List;

final class PlaceFilterCallback implements bj {

  private final PlaceLoadCallback parent;

  PlaceFilterCallback(PlaceLoadCallback parent) {
    this.parent = parent;
  }

  @Override
  public final void a(Throwable throwable) {
  }

  @Override
  public final void a_(Object result) {
    // Raw cast, so an element that is not a Place throws ClassCastException in the loop below.
    List places = (List) result;
    List<Place> items = new ArrayList<>();
    for (Place place : (List<Place>) places) {
      if (place != null) {
        items.add(place);
      }
    }
    // For example, [p1, null, p2] stores [p1, p2], while [null] stores nothing and unbinds
    // nothing.
    if (items.size() > 0) {
      parent.parent.items.setPlaces(items);
      // notify the bound views of the loaded places
      DefaultBase viewRefresher = parent.parent.viewRefresher;
      PlanningCard planningCard = parent.parent;
      CurvularViews.unbind(parent.parent.items);
      viewRefresher = parent.parent.viewRefresher;
      planningCard = parent.parent;
      CurvularViews.unbind(parent.parent);
    }
  }
}
