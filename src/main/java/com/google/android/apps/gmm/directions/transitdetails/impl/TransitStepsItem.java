/*
 * Builds the model for one transit step's list of rows. create picks the step from the leg, passes
 * it to TransitDetailRowsBuilder as the source of the rows, and may format an arrival-time
 * heading. The constructor fetches the rows once, and each refresh fetches them again and then
 * unbinds this model so the bound views redraw from the new list. create always passes a null
 * icon, so whether the item expands then depends on whether any row is visible.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.content.Context;

import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.gmm.directions.transitdetails.segment.item.DepartureTimeText;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.StepItemModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.StepListModel;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.routing2.Address2;
import com.google.maps.routing2.trip.DepartureStatus;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.maps.routing2.TripLeg;
import com.google.maps.routing2.TripStep;

import java.util.List;

/**
 * An object that produces structured item views for the rows displayed on a step.
 */
public final class TransitStepsItem implements StepListModel {

  /**
   * The items returned by {@link #getItems()}. These arise from {@link #stepsSource}.
   */
  private List<StepItemModel> items;

  /**
   * The source of the rows shown for the step.
   */
  private final TransitDetailRowsSource stepsSource;

  /**
   * The step's icon.
   */
  @f.a.a_2
  private final DrawableValue icon;

  /**
   * The subtitle associated with the step.
   */
  @f.a.a_2
  private final CharSequence subtitle;

  private TransitStepsItem(TransitDetailRowsSource stepsSource,
      @f.a.a_2 CharSequence subtitle,
      @f.a.a_2 DrawableValue icon) {
    this.stepsSource = stepsSource;
    this.subtitle = subtitle;
    this.icon = icon;
    // Reading the rows here gives getItems a list before refresh is ever called.
    this.items = this.stepsSource.getDetailRows();
  }

  public static TransitStepsItem create(boolean useRealtimeDepartprovidere,
      TripLeg leg,
      int legIndex,
      int stepIndex,
      Context context,
      TransitDetailsDependencies deps,
      TransitDirectionsController controller) {
    // legIndex selects the step, and stepIndex goes to the rows builder and is compared with the
    // stop count below.
    TripStep step = leg.steps.get(legIndex);
    TransitDetailRowsSource items =
        new TransitDetailRowsBuilder(deps, useRealtimeDepartprovidere, step, stepIndex, controller);

    final Address2 stop;
    // When the real-time flag is set, no heading is built.
    if (useRealtimeDepartprovidere) {
      stop = null;
    } else {
      TripStep exitStep = leg.steps.get(legIndex);
      // Only the step's last stop gets a heading: with 5 stops, stepIndex 4 uses the arrival
      // address and any other index gets none. A missing transitDetails gives an empty stop list,
      // so stepIndex is compared with -1.
      if (stepIndex
          == (exitStep.transitDetails == null ? TransitRouteDetails.DEFAULT_INSTANCE : exitStep.transitDetails)
          .stops.size() - 1) {
        TripStep transit = leg.steps.get(legIndex);
        final Address2 arrival =
            (transit.transitDetails == null ? TransitRouteDetails.DEFAULT_INSTANCE : transit.transitDetails)
            .arrival;
        // A missing arrival becomes the default address, so the time text below is still built.
        stop = arrival == null ? Address2.DEFAULT_INSTANCE : arrival;
      } else {
        stop = null;
      }
    }
    final CharSequence departs;
    final Address2 stop_depends_departTime = stop;
    if (stop_depends_departTime != null) {
      // A missing time or an unrecognized status falls back to its default before the text is
      // formatted.
      final TimeInfo departTime =
          stop_depends_departTime.time == null ? TimeInfo.DEFAULT_INSTANCE : stop_depends_departTime.time;
      final DepartureStatus stopStatus = DepartureStatus.forNumber(stop_depends_departTime.status);
      departs =
          DepartureTimeText.buildDepartureStatusText(
              departTime,
              stopStatus == null ? DepartureStatus.UNKNOWN : stopStatus,
              useRealtimeDepartprovidere,
              true,
              context);
    } else {
      departs = null;
    }
    // The formatted text becomes the heading, and no icon is set.
    return new TransitStepsItem(items, departs, null);
  }

  @Override
  public final void refresh() {
    // The rows are fetched again before unbinding so that the redraw sees the new list.
    this.items = this.stepsSource.getDetailRows();
    CurvularViews.unbind(this);
  }

  @f.a.a_2
  @Override
  public final CharSequence getHeading() {
    return this.subtitle;
  }

  @Override
  public final List<StepItemModel> getItems() {
    return this.items;
  }

  @f.a.a_2
  @Override
  public final DrawableValue getIcon() {
    return this.icon;
  }

  @Override
  public final boolean isExpanded() {
    // Without an icon, the item expands only if at least one row is visible, so an empty list
    // gives false; with an icon, it always expands.
    if (this.icon == null) {
      for (StepItemModel item : this.items) {
        if (item.isVisible()) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
}
