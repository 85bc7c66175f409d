package com.google.android.apps.gmm.reportaproblem.common.address;

import android.content.Context;

import com.google.android.apps.gmm.af.hours.BusinessHoursFormatter;
import com.google.android.apps.gmm.af.hours.DayOfWeek;
import com.google.android.apps.gmm.reportaproblem.common.form.ChoiceModel;
import com.google.android.apps.gmm.reportaproblem.common.form.ChoiceOptionModel;
import com.google.android.apps.maps.R;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;

/** Holds a set of days together with the timespans of their business hours. */
public final class WeekHoursSummary implements ChoiceModel {
  private final Context context;
  public final List<DayOfWeek> days = new ArrayList<>();
  public final List<String> timespans = new ArrayList<>();
  public boolean highlighted;

  @f.a.a_2 public LinkedHashMap<DayOfWeek, String> dayHoursByDay;

  /**
   * The constructor always adds one day, so days is never empty and EnumSet.copyOf in getLabel
   * does not throw on an empty list.
   */
  public WeekHoursSummary(Context context, DayOfWeek day) {
    this.context = context;
    days.add(day);
  }

  /**
   * Builds one option per timespan, with a separator string appended to all timespans except the
   * last.
   */
  @Override
  public List<ChoiceOptionModel> getOptions() {
    List<ChoiceOptionModel> options = new ArrayList<>();

    // With three timespans the first two get the separator and the third none; with no timespans
    // there are no options.
    for (int i = 0, n = timespans.size(); i < n; i++) {
      String separator = (i == (n - 1)) ? "" : context.getString(R.string.BUSINESS_HOURS_TIMESPAN_SEPARATOR);
      // Every option takes the same highlighted flag as the summary.
      options.add(new TimespanItem(String.valueOf(timespans.get(i)) + String.valueOf(separator), highlighted));
    }
    return options;
  }

  /** Formats the day labels of this summary, optionally wrapped with a separator. */
  @Override
  public String getLabel(boolean withDetails) {
    BusinessHoursFormatter bhf;
    bhf = new BusinessHoursFormatter(context);
    String dayLabels = bhf.formatDaysSummary(EnumSet.copyOf(days), dayHoursByDay, false, false, 0);
    if (withDetails) {
      return context.getString(R.string.BUSINESS_HOURS_DAYS_WITH_SEPARATOR,dayLabels);
    }
    return dayLabels;
  }
}
