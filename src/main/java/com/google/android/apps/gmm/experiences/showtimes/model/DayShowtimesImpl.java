/*
 * Builds one day's list of TheatreShowtimes from a MapEntry: each GroupInfo in the entry's groups
 * becomes a TheatreShowtimesImpl that shares the page state. Before any theatre is built, the
 * entry's key is written into the shared detail builder as the date. Details recorded from that
 * builder while this day is built therefore carry that date. The list is fixed at construction and
 * getTheatres returns it as is.
 */
package com.google.android.apps.gmm.experiences.showtimes.model;

import com.google.ag.ce;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.DayShowtimes;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.TheatreShowtimes;
import com.google.common.a.ao;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gu;
import com.google.common.c.gz;
import com.google.maps.rendering.proto.GroupInfo;
import com.google.maps.rendering.proto.MapEntry;

import java.util.List;

/**
 * A {@link DayShowtimes} for each day in the {@link DaySelectorImpl}
 */
public final class DayShowtimesImpl implements DayShowtimes {

  private final en<TheatreShowtimes> theatres;

  DayShowtimesImpl(
      MapEntry mapEntry,
      int numTheatres,
      ShowtimesPageState pageState,
      ShowtimeItemFactory itemFactory) {
    // Zero or a negative count falls back to Integer.MAX_VALUE, the value both DaySelectorImpl and
    // DaySelectorListener pass.
    if (numTheatres <= 0) {
      numTheatres = Integer.MAX_VALUE;
    }
    // Setting the date first means anything built from the shared builder afterwards records this
    // day's key.
    pageState.detailBuilder.setDate(mapEntry.key);

    ce<GroupInfo> groups = mapEntry.groups;
    cr fluentGroups;
    if (groups instanceof cr) {
      fluentGroups = (cr) groups;
    } else {
      fluentGroups = new cs(groups, groups);
    }
    // Keeps at most numTheatres groups and wraps each one in a view model
    cr limited = (cr) gu.d((Iterable) fluentGroups.a.a(fluentGroups), numTheatres);
    ao toTheatre = (ao<GroupInfo, TheatreShowtimes>) group ->
        new TheatreShowtimesImpl(
            ShowtimeItemFactory.checkNotNull(group, 1),
            ShowtimeItemFactory.checkNotNull(pageState, 2),
            ShowtimeItemFactory.checkNotNull(itemFactory.fieldFactory.a(), 3));
    Iterable limitedGroups = (Iterable) limited.a.a(limited);
    if (limitedGroups == null) {
      throw new NullPointerException();
    }
    cr transformed = (cr) new gz(limitedGroups, toTheatre);
    theatres = en.a((Iterable) transformed.a.a(transformed));
  }

  @Override
  public final List<TheatreShowtimes> getTheatres() {
    return theatres;
  }

}
