/*
 * Backs the day spinner: items holds one summary per day, getAdapter turns them into localized day
 * names in the same order, and DaySpinnerListener reports picks by position. selectedIndex is
 * shared state: the listener writes it on user picks and ViewPagerPageListener writes it when the
 * pager moves. The listener compares against it so that a pick matching the stored index causes
 * nothing further. Picks are forwarded to the DaySelectionCallback given at construction.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.viewmodelimpl;

import android.app.Application;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.gsashared.common.spinner.SpinnerModel;
import com.google.android.apps.maps.R;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.maps.entity.DayOfWeek;
import com.google.au.proto.AliasBatchEntry;

import java.util.ArrayList;
import java.util.List;

/** Controller backing the day selection spinner. */
public final class DaySpinnerController implements SpinnerModel {

  /**
   * Lookup from weekday to its plural day-name string resource, read by getAdapter through
   * get(day).
   */
  private static final ev<DayOfWeek, Integer> dayNameResIds =
      new ex<DayOfWeek, Integer>()
          .a(DayOfWeek.MONDAY, R.string.BUSYNESS_MONDAYS)
          .a(DayOfWeek.TUESDAY, R.string.BUSYNESS_TUESDAYS)
          .a(DayOfWeek.WEDNESDAY, R.string.BUSYNESS_WEDNESDAYS)
          .a(DayOfWeek.THURSDAY, R.string.BUSYNESS_THURSDAYS)
          .a(DayOfWeek.FRIDAY, R.string.BUSYNESS_FRIDAYS)
          .a(DayOfWeek.SATURDAY, R.string.BUSYNESS_SATURDAYS)
          .a(DayOfWeek.SUNDAY, R.string.BUSYNESS_SUNDAYS)
          .a();

  /**
   * Must be set before the first getAdapter call, because the adapter is built from it only once.
   */
  public en<AliasBatchEntry> items = en.c();

  public int selectedIndex;

  public final DaySelectionCallback callback;

  public final LoggingDelegate analytics;

  private final Application application;
  private final AdapterView.OnItemSelectedListener itemSelectedListener;

  private SpinnerAdapter adapter;

  public DaySpinnerController(Application application,
                              LoggingDelegate analytics,
                              DaySelectionCallback callback) {
    this.application = application;
    this.itemSelectedListener = new DaySpinnerListener(this);
    this.analytics = analytics;
    this.callback = callback;
  }

  @Override
  public final SpinnerAdapter getAdapter() {
    // The adapter is cached after the first call, so spinner position i names items.get(i) as the
    // list stood at that moment.
    if (adapter == null) {
      List<String> daysOfTheWeek = new ArrayList<String>();
      for (AliasBatchEntry summary : items) {
        // Priority numbers that DayOfWeek does not recognize become the unspecified day.
        DayOfWeek day = DayOfWeek.forNumber(summary.priority);
        if (day == null) {
          day = DayOfWeek.DAY_OF_WEEK_UNSPECIFIED;
        }
        daysOfTheWeek.add(application.getString(dayNameResIds.get(day).intValue()));
      }

      ArrayAdapter<String> dayOfWeekAdapter = new ArrayAdapter<String>(
              application, R.layout.spinner_open_button, daysOfTheWeek);
      // The closed spinner uses spinner_open_button and the open drop-down list uses
      // spinner_list_item.
      dayOfWeekAdapter.setDropDownViewResource(R.layout.spinner_list_item);
      adapter = dayOfWeekAdapter;
    }
    return adapter;
  }

  @Override
  public final AdapterView.OnItemSelectedListener getItemSelectedListener() {
    return this.itemSelectedListener;
  }

  @Override
  public final Integer getSelection() {
    return this.selectedIndex;
  }
}
