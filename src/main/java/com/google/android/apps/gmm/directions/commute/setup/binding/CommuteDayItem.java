/*
 * Models one weekday toggle in the commute schedule. The constructor resolves the day's enum value
 * and its localized short and full names once, and it formats both spoken descriptions in advance.
 * Later calls only choose between those descriptions using a mutable selected flag. The click
 * handler passed in is returned unchanged for binding. getUe3Params builds new logging params on
 * every call, encoding the selection state as a route-leg mode and the item's position as the
 * visual element index.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TripModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;
import com.google.maps.entity.DayOfWeek;

import java.text.DateFormatSymbols;

import javax.annotation.Nullable;

/**
 * State of an individual day out of the schedule.
 */
public final class CommuteDayItem implements TripModel {
  private final DayOfWeek dayOfWeek;
  private final String shortWeekdayName;
  private final String weekdayName;
  private final String selectedDescription;
  private final String unselectedDescription;
  private final ViewModelViewCallback<TripModel> clickHandler;
  private final int ue3Index;
  private boolean selected;

  public CommuteDayItem(Application application, int day,
      ViewModelViewCallback<TripModel> dayToggleAction, int ue3Index, boolean selected) {
    dayOfWeek = TimeFormatter.toDayOfWeek(day);
    // DateFormatSymbols weekday arrays are indexed by the Calendar day constants 1 (SUNDAY) to 7
    // (SATURDAY), so `day` must follow that numbering; a value past the array length throws
    // ArrayIndexOutOfBoundsException.
    shortWeekdayName = DateFormatSymbols.getInstance().getShortWeekdays()[day];
    weekdayName = DateFormatSymbols.getInstance().getWeekdays()[day];
    clickHandler = dayToggleAction;
    this.ue3Index = ue3Index;
    this.selected = false;
    // Both descriptions embed the full weekday name and are fixed here, so getContentDescription
    // never formats strings.
    this.selectedDescription = application.getString(R.string.COMMUTE_DAY_SELECTED, weekdayName);
    this.unselectedDescription =
        application.getString(R.string.COMMUTE_DAY_NOT_SELECTED, weekdayName);
  }

  @Override
  public DayOfWeek getDay() {
    return dayOfWeek;
  }

  @Override
  public String getShortName() {
    return shortWeekdayName;
  }

  @Override
  public String getContentDescription() {
    return selected ? selectedDescription : unselectedDescription;
  }

  @Override
  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  @Override
  public Boolean isSelected() {
    return selected;
  }

  @Override
  @Nullable
  public ViewModelViewCallback<TripModel> getClickHandler() {
    return clickHandler;
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.COMMUTE_DAY_TOGGLE;
    // Selection state is carried in the leg mode: a selected day logs MODE_DRIVING and an
    // unselected one logs MODE_TRANSIT.
    int legMode = selected ? LegMode.MODE_DRIVING : LegMode.MODE_TRANSIT;

    RouteLegBuilder legBuilder = (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
    legBuilder.G();
    RouteLeg routeLeg = (RouteLeg) legBuilder.b_3;
    if (legMode == 0) {
      throw new NullPointerException();
    }
    // Bit 1 of bitField0 marks the leg mode as present, and the stored field holds legMode minus
    // one rather than legMode itself.
    routeLeg.bitField0 |= 1;
    int value = legMode - 1;
    if (legMode == 0) {
      throw null;
    }
    routeLeg.legMode = value;
    builder.clientVisualElement = (RouteLeg) legBuilder.L();

    // The index comes from the ue3Index given at construction, so each day item logs its own
    // position.
    builder.visualElementParams.setIndex(ue3Index);

    Ue3LoggingParams params = builder.build();
    // This check only logs a message; the params are returned either way, and clientLeafVe was
    // assigned a few lines above.
    if (bf.a(params.serverEi)
        && bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
