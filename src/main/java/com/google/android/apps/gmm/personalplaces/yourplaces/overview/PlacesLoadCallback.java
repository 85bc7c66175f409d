/*
 * Fills the planning section from a pair of PlaceListsExtension results. Both callbacks do nothing
 * once the fragment has left the resumed state. Otherwise they reset the section's loaded and
 * executed flags and pass it to ed.a, and the list callback then turns every trip into a
 * PlanningCard. The section may be null, in which case only the resumed-state and thread checks
 * take effect.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview;

import com.google.ag.ce;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.PlanningCard;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.PlanningSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.PlanningSectionFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceSummary;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.ed;
import com.google.common.util.a.bj;
import com.google.maps.fuel.PlaceListsExtension;
import com.google.maps.entity.Trip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A callback that fills the planning section with the loaded trips, latest first.
 */
final class PlacesLoadCallback implements bj {
  private final OverviewFragment fragment;

  PlacesLoadCallback(OverviewFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Sets loaded and executed to false and passes the section to ed.a; both callbacks call it
   * first, so the flags are reset before any card is added.
   */
  private final void resetLoading() {
    PlanningSection planningSection = this.fragment.sharedPlacesModel;
    if (planningSection != null) {
      planningSection.loaded = false;
      planningSection.executed = false;
      ed.a(planningSection);
    }
  }

  @Override
  public final void a(Throwable t) {
    // With a Throwable, the section is reset and passed to ed.a a second time; no cards are added
    // and nothing is reported.
    if (this.fragment.resumed) {
      resetLoading();
      PlanningSection planningSection = this.fragment.sharedPlacesModel;
      if (planningSection != null) {
        ed.a(planningSection);
      }
    }
  }

  @Override
  public final void a_(Object temp) {
    List<PlaceListsExtension> extensions = (List) temp;
    if (this.fragment.resumed) {
      ThreadType.UI_THREAD.verifyOnThread(true);
      resetLoading();
      PlanningSection model = this.fragment.sharedPlacesModel;
      if (model != null) {
        // Exactly two results are required, and the first one's trips come before the second one's
        // until the sort. Any other count throws after the flags have already been reset.
        if (extensions.size() != 2) {
          throw new IllegalArgumentException();
        }
        ce<Trip> trips = extensions.get(0).trips;
        ce<Trip> requestedTrips = extensions.get(1).trips;
        ArrayList<Trip> allTrips = new ArrayList<>(trips);
        allTrips.addAll(requestedTrips);
        // TimestampComparator puts later time windows first, so the trip with the latest timestamp
        // becomes the first card.
        Collections.sort(allTrips, new TimestampComparator());
        int size = allTrips.size();
        int i = 0;
        while (i < size) {
          Trip placeList = allTrips.get(i);
          // Cards are appended to items2, which this callback does not clear first.
          List<PlaceSummary> list = model.items2;
          PlanningSectionFactory planningSectionFactory = model.factory;
          PlanningList planningList = PlanningList.fromProto(placeList);
          list.add(new PlanningCard(PlanningSectionFactory.checkNotNull(planningSectionFactory.navigatorProvider.a(), 1),
              PlanningSectionFactory.checkNotNull(planningSectionFactory.formatterProvider.a(), 2),
              PlanningSectionFactory.checkNotNull(planningSectionFactory.planDataSourceProvider.a(), 3),
              PlanningSectionFactory.checkNotNull(planningSectionFactory.eventBusProvider.a(), 4),
              PlanningSectionFactory.checkNotNull(planningSectionFactory.planResolverProvider.a(), 5),
              PlanningSectionFactory.checkNotNull(planningSectionFactory.executorProvider.a(), 6),
              PlanningSectionFactory.checkNotNull(planningSectionFactory.viewRefresherProvider.a(), 7),
              PlanningSectionFactory.checkNotNull(planningList, 8)));
          i++;
        }
      }
      PlanningSection planningSection = this.fragment.sharedPlacesModel;
      if (planningSection != null) {
        ed.a(planningSection);
      }
    }
  }
}
