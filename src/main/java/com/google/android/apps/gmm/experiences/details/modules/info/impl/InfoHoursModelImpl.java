/*
 * Holds the hours section's display state, rebuilt from a RouteResponse each time updateFromProto
 * runs. That method first clears every field, then fills the heading, summary and rows from the
 * response's hours message, using Segment rows or DaySchedule rows built by HoursRowModelImpl.
 * getCardController flips the expansion flag and unbinds the view, and getUe3Params builds logging
 * params from that flag and the result title.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.impl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.experiences.details.modules.info.api.HoursRowModel;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoHoursModel;
import com.google.android.apps.gmm.af.hours.ColorOptionsBase;
import com.google.android.apps.gmm.af.hours.DaySchedule;
import com.google.android.apps.gmm.af.hours.HoursFormatterHolder;
import com.google.android.apps.gmm.hours.HoursFormatterImpl;
import com.google.android.apps.gmm.af.hours.OpenHours;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.CurvularEnvironment;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.fuel.SearchResult2;
import com.google.maps.fuel.Segment;
import com.google.maps.fuel.TransitLeg3;
import com.google.maps.entity.DetailsMessage;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import javax.inject.Inject;

/** Implementation of InfoHoursModel. */
public final class InfoHoursModelImpl implements InfoHoursModel {

  private final Activity activity;
  /**
   * Formats the summary for OpenHours, built with a color option resolved from quantum_orange800.
   */
  private final HoursFormatterHolder cardController;
  private final Clock clock;
  /**
   * Toggled by getCardController and reset to false on each update; hasHours and getUe3Params read
   * it.
   */
  private boolean isExpanded;
  private String hoursText;
  private boolean hasHours;
  private CharSequence summaryText;
  /**
   * True when the last update produced rows; it gates toggling and is what isExpanded returns.
   */
  private boolean hasRows;
  private String ue3Label;
  private List<HoursRowModel> rows;

  /**
   * Starts with empty text, no rows and all flags false, so hasContent is false until an update
   * finds hours.
   */
  @Inject
  public InfoHoursModelImpl(
      Activity activity, Clock clock, CurvularEnvironment curvularEnvironment) {
    this.hoursText = "";
    this.activity = activity;
    this.clock = clock;
    this.cardController =
        new HoursFormatterImpl(
            activity,
            clock,
            ColorOptionsBase.from(activity.getBaseContext())
                .withColor(AndroidResource.cachedColor(R.color.quantum_orange800).resolve(activity))
                .build());
    this.rows = ImmutableList.of();
    this.ue3Label = "";
    this.summaryText = "";
  }

  @Override
  public Boolean hasContent() {
    return hasHours;
  }

  /**
   * Clearing all state first means a response without hours leaves nothing from the previous one.
   */
  @Override
  public void updateFromProto(RouteResponse response) {
    hasHours = false;
    hoursText = "";
    summaryText = "";
    hasRows = false;
    isExpanded = false;
    rows = ImmutableList.of();
    SearchResult2 origin = response.origin;
    ue3Label = (origin == null ? SearchResult2.DEFAULT_INSTANCE : origin).title;
    // Hours are read only when this zoomLevel bit is set; otherwise the model stays cleared and
    // hasContent returns false.
    if ((response.zoomLevel & 0x00100000) == 0x00100000) {
      TransitLeg3 hours = response.userPreference;
      if (hours == null) {
        hours = TransitLeg3.DEFAULT_INSTANCE;
      }
      // Each part present sets hasHours: the lowest flag bit brings the heading name and the next
      // bit the summary headsign.
      if ((hours.flags & 0x00000001) != 0) {
        hoursText = hours.name;
        hasHours = true;
      }
      if ((hours.flags & 0x00000002) == 0x00000002) {
        summaryText = hours.headsign;
        hasHours = true;
      }
      // Each segment produces one row, so seven segments give seven rows.
      if (hours.segments.size() > 0) {
        hasHours = true;
        hasRows = true;
        ImmutableList.Builder<HoursRowModel> rows = ImmutableList.builder();
        for (Segment segment : hours.segments) {
          rows.add(new HoursRowModelImpl(segment));
        }
        this.rows = rows.build();
      }
      // When this flag is set, rows built from the structured hours replace any segment rows, but
      // only if there is at least one upcoming day; with none, the segment rows and summary
      // remain.
      if ((hours.flags & 0x00000004) == 0x00000004) {
        hasHours = true;
        hasRows = true;
        DetailsMessage mode = hours.mode;
        DetailsMessage details = mode == null ? DetailsMessage.DEFAULT_INSTANCE : mode;
        SearchResult2 resultOrigin = response.origin;
        OpenHours openHours =
            new OpenHours(
                details,
                null,
                (resultOrigin == null ? SearchResult2.DEFAULT_INSTANCE : resultOrigin).thumbnail,
                false);
        // The first upcoming day becomes the row with isFirst true, and the formatted OpenHours
        // summary replaces any headsign summary.
        List<DaySchedule> daySchedules = openHours.getUpcomingDays(clock);
        if (!daySchedules.isEmpty()) {
          ImmutableList.Builder<HoursRowModel> rows = ImmutableList.builder();
          DaySchedule today = daySchedules.get(0);
          summaryText = cardController.formatHours(openHours);
          HoursRowModelImpl todayRow =
              new HoursRowModelImpl(activity, today, true);
          rows.add(todayRow);
          // The remaining days follow in the order getUpcomingDays returns them, each with isFirst
          // false.
          for (int i = 1; i < daySchedules.size(); i++) {
            DaySchedule challengeSchedule = daySchedules.get(i);
            HoursRowModelImpl row = new HoursRowModelImpl(activity, challengeSchedule, false);
            rows.add(row);
          }
          this.rows = rows.build();
        }
      }
    }
  }

  @Override
  public String getName() {
    return hoursText;
  }

  @Override
  public CharSequence getSummary() {
    return summaryText;
  }

  /**
   * Returns hasRows, whether the last update produced rows.
   */
  @Override
  public Boolean isExpanded() {
    return hasRows;
  }

  /**
   * Returns the toggle state flipped by getCardController.
   */
  @Override
  public Boolean hasHours() {
    return isExpanded;
  }

  @Override
  public List<HoursRowModel> getRows() {
    return rows;
  }

  /**
   * Always tags EXPERIENCE_HOURS; with rows it adds a RouteLeg whose mode is driving when toggled
   * on and transit otherwise, and a non-empty result title becomes serverVed.
   */
  @Override
  public Ue3LoggingParams getUe3Params() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.EXPERIENCE_HOURS;
    if (hasRows) {
      RouteLegBuilder legBuilder =
          (RouteLegBuilder)
              RouteLeg.DEFAULT_INSTANCE.dynamicMethod(
                  GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
      int legMode;
      if (isExpanded) {
        legMode = LegMode.MODE_DRIVING;
      } else {
        legMode = LegMode.MODE_TRANSIT;
      }
      legBuilder.copyOnWrite();
      RouteLeg leg = (RouteLeg) legBuilder.instance;
      if (legMode == 0) {
        throw new NullPointerException();
      }
      leg.bitField0 |= 1;
      // The stored leg mode is the constant minus one.
      int legModeValue = legMode - 1;
      if (legMode == 0) {
        throw null;
      }
      leg.legMode = legModeValue;
      builder.clientVisualElement = (RouteLeg) legBuilder.build();
    }
    if (!Strings.isNullOrEmpty(ue3Label)) {
      builder.serverVed = ue3Label;
    }
    Ue3LoggingParams params = builder.build();
    // When all three identifiers are empty, a message is logged but the params are still returned.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * With rows, each call flips the toggle and calls CurvularViews.unbind on this model; without
   * rows nothing changes. The shared DefaultInstanceHolder is returned either way.
   */
  @Override
  public DefaultInstanceHolder getCardController() {
    if (hasRows) {
      isExpanded = !isExpanded;
      CurvularViews.unbind(this);
    }
    return DefaultInstanceHolder.INSTANCE;
  }
}
