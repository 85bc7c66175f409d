/*
 * Turns a MapIndex into a day-picker model. Each entry's key becomes a spinner label, and the
 * entry whose count equals selectedDayOfWeek becomes the initially shown DayShowtimes. The
 * constructor creates one ShowtimesPageState from the theatre name and the index attributes. Every
 * DayShowtimes built here, or later by DaySelectorListener, receives that same state. The listener
 * returned by getItemSelectedListener writes back into selectedIndex and selectedDay, so those
 * fields, options, dayFactory and pageState are public state shared between the two classes.
 */
package com.google.android.apps.gmm.experiences.showtimes.model;

import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import com.google.ag.ce;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.DaySelector;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.DayShowtimes;
import com.google.android.libraries.curvular.az;
import com.google.common.a.ao;
import com.google.common.a.bi;
import com.google.common.a.ct;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.c.hd;
import com.google.maps.rendering.proto.MapEntry;
import com.google.maps.rendering.proto.MapIndex;

import java.util.Collections;
import java.util.List;

/**
 * Represents the spinner that allows the user to change which day to show showings for.
 */
public final class DaySelectorImpl implements DaySelector {
  private final ArrayAdapter<String> adapter;
  /**
   * DaySelectorListener indexes this list with the spinner position it receives.
   */
  public final List<MapEntry> options;
  public final az view;
  public final DayShowtimesFactory dayFactory;
  public final ShowtimesPageState pageState;

  /**
   * Holds -1 only until the constructor finishes; after that it is a position in options, because
   * the constructor either sets it from a checked selection or throws.
   */
  public int selectedIndex = -1;
  public DayShowtimes selectedDay;

  public DaySelectorImpl(
      MapIndex indexData,
      String theatreName,
      int selectedDayOfWeek,
      BaseFragmentActivity base,
      az view,
      DayShowtimesFactory dayFactory,
      ShowtimesPageStateFactory pageStateFactory) {
    this.options = indexData.entries;
    this.view = view;
    this.dayFactory = dayFactory;
    // Created once here and handed to every DayShowtimes, so all days share one detail builder and
    // one dialog slot.
    this.pageState = pageStateFactory.create(theatreName, Collections.unmodifiableMap(indexData.attributes));
    ce<MapEntry> entries = indexData.entries;
    cr fluentEntries;
    if (entries instanceof cr) {
      fluentEntries = (cr) entries;
    } else {
      fluentEntries = new cs(entries, entries);
    }
    // Spinner labels come from each entry's key field.
    ao toKey = (ao<MapEntry, String>) entry -> entry.key;
    Iterable entryIterable = (Iterable) fluentEntries.a.a(fluentEntries);
    if (entryIterable == null) {
      throw new NullPointerException();
    }
    if (toKey == null) {
      throw new NullPointerException();
    }
    cr keys = (cr) new gz(entryIterable, toKey);
    en keyList = en.a((Iterable) keys.a.a(keys));
    adapter = new ArrayAdapter<>(
        base,
        android.R.layout.simple_list_item_1,
        keyList);

    // Matches entries by their count field; for a selectedDayOfWeek of 3, an entry with count 3
    // qualifies.
    bi matchesDay = (bi<MapEntry>) entry -> entry.count == selectedDayOfWeek;
    int selection = hd.b(options.iterator(), matchesDay);

    // Asserting the selectedDayOfWeek selection is found in the index
    int maxIndex = options.size();
    // With 7 options, a selection of -1 or 7 throws IndexOutOfBoundsException and construction
    // aborts.
    if (selection < 0 || selection >= maxIndex) {
      String message;
      if (selection < 0) {
        message = ct.a(
            "%s (%s) must not be negative",
            "Cannot find the daily showtimes from selected day offset", selection);
      } else {
        if (maxIndex < 0) {
          throw new IllegalArgumentException("negative size: " + maxIndex);
        }
        message = ct.a(
            "%s (%s) must be less than size (%s)",
            "Cannot find the daily showtimes from selected day offset", selection, maxIndex);
      }
      throw new IndexOutOfBoundsException(message);
    }
    selectedIndex = selection;
    // Integer.MAX_VALUE is the theatre count, the same value DaySelectorListener passes when the
    // day changes.
    selectedDay = dayFactory.create(
        options.get(selection),
        Integer.MAX_VALUE,
        pageState);
  }

  @Override
  public final SpinnerAdapter getDayAdapter() {
    return this.adapter;
  }

  @Override
  public final AdapterView.OnItemSelectedListener getItemSelectedListener() {
    return new DaySelectorListener(this);
  }

  @Override
  public final Integer getSelectedIndex() {
    return selectedIndex;
  }

  @Override
  public final DayShowtimes getSelectedDay() {
    return selectedDay;
  }
}
