/*
 * Binds one StationDirectionsSection as a SwipeRefreshableRecyclerView and chooses its rows. a()
 * builds the recycler's binders from the cached model and wraps the result in a top shadow only
 * when withShadow is set. The child override adds a header or an alerts block, then rows chosen by
 * the section's TransitMode and by withShadow, and adds a no-departures row when nothing landed in
 * b.b. withShadow is final, so a given instance always follows the same branches for a given mode.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshContainer;
import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshableRecyclerView;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.directions.station.view.StationDirectionsSection;
import com.google.android.apps.gmm.directions.station.view.StationFragmentHost;
import com.google.android.apps.gmm.directions.views.ShadowFrameLayout;
import com.google.android.libraries.curvular.di;
import com.google.maps.proto.TransitMode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

class StationSectionLayout extends com.google.android.libraries.curvular.bs {
  /**
   * Set once at construction and read both when wrapping the view and when choosing rows.
   */
  private final boolean withShadow;

  StationSectionLayout(boolean withShadow) {
    this.withShadow = withShadow;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.bx layoutBinding =
        new com.google.android.libraries.curvular.bx(this, 0);
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[5];
    properties[0] = com.google.android.libraries.curvular.v.d(SwipeRefreshContainer.SCROLLABLE_CHILD);
    // Lazily resolve the view model from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[1] = com.google.android.libraries.curvular.v.K(
        ((StationDirectionsSection) u_3).isExpanded());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[2] = com.google.android.libraries.curvular.cm.a(
        ViewPropertyKey.UE3_PARAMS,
        ((StationDirectionsSection) u_3).getLogEvent(),
        com.google.android.libraries.curvular.a_2.e);
    Integer matchParent = -1;
    properties[3] = com.google.android.libraries.curvular.v.r(matchParent);
    properties[4] = com.google.android.libraries.curvular.v.B(matchParent);
    com.google.android.libraries.curvular.f.h_2 swipeRefreshableRecyclerView =
        SwipeRefreshableRecyclerView.create(layoutBinding, properties);
    return withShadow ? ShadowFrameLayout.bindTopShadow(swipeRefreshableRecyclerView)
        : swipeRefreshableRecyclerView;
  }

  @Override
  protected final void a(
      int viewType,
      di model,
      Context context, com.google.android.libraries.curvular.by b) {
    StationDirectionsSection viewModel = (StationDirectionsSection) model;
    StationFragmentHost header = viewModel.getFragmentHost();
    // A fragment host takes the place of the alerts: the header and the divider are both bound to
    // it and already fill b.b, so the no-departures fallback at the end never fires for such a
    // section.
    if (header != null) {
      StationHeaderLayout2 headerLayout = new StationHeaderLayout2();
      if (header == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      b.b.add(com.google.android.libraries.curvular.v.a(headerLayout, header));
      DefaultDividerLayout dividerLayout = new DefaultDividerLayout();
      if (header == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      b.b.add(com.google.android.libraries.curvular.v.a(dividerLayout, header));
    } else {
      // Alerts are added only for a non-null, non-empty entry list, and they are bound to the
      // whole section rather than to the entries.
      List<DirectionsEntryModel> entries = viewModel.getEntries();
      if (entries != null && !entries.isEmpty()) {
        StationAlertsLayout alertsLayout = new StationAlertsLayout();
        if (viewModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        b.b.add(com.google.android.libraries.curvular.v.a(alertsLayout, viewModel));
      }
    }

    TransitMode transitMode = viewModel.getTransitMode();
    // With withShadow set, TIMETABLE and LOCAL list departures and then arrivals, without
    // dividers. For example, withShadow true with METRO fails this test and reaches the transfers
    // branch, while withShadow false with TIMETABLE reaches the divider branch below.
    if (withShadow
        && (transitMode == TransitMode.TIMETABLE
        || transitMode == TransitMode.LOCAL)) {
      b.a(new DepartureRowLayout(), viewModel.getDepartures());
      b.a(new StationLineBindings(), viewModel.getArrivals());
    } else if (transitMode == TransitMode.TIMETABLE) {
      DividerUtils.addAllWithDividers(b, viewModel.getArrivals(),
          new TimetableItemFactory(), new DefaultDividerLayout());
    } else if (transitMode == TransitMode.METRO
        || transitMode == TransitMode.UNKNOWN) {
      DividerUtils.addAllWithDividers(b, viewModel.getTransfers(),
          new TransferItemFactory(), new DefaultDividerLayout());
    } else if (transitMode == TransitMode.LOCAL) {
      // LOCAL lists the same arrivals as TIMETABLE but through ItemFactory; any TransitMode not
      // named here adds no rows.
      DividerUtils.addAllWithDividers(b, viewModel.getArrivals(),
          new ItemFactory(), new DefaultDividerLayout());
    }

    // Counts every entry in b.b, including the header, divider and alerts. A section with no host,
    // no alerts and a mode that adds nothing gets the no-departures row only if b.b was empty on
    // entry.
    if (b.b.size() == 0) {
      NoDeparturesLayout2 noDeparturesLayout = new NoDeparturesLayout2();
      if (viewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      b.b.add(com.google.android.libraries.curvular.v.a(noDeparturesLayout, viewModel));
    }
  }
}
