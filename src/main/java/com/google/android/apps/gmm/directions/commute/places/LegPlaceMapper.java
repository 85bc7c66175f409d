/*
 * Static helpers for commute settings screens that take no shared state beyond one constant map.
 * They turn a set of weekday numbers plus start and end times into display text, and map a
 * TravelMode, by ordinal, to icons, titles, subtitles, event codes and time sources. They also
 * turn TileDetails into a Waypoint or an icon. The day helpers rely on DAYS_BY_CALENDAR_DAY and on
 * shiftDay, which treats DayOfWeek numbers as 1..7 with wraparound. Times travel as SizeMessage,
 * where height holds the hour and offsetX the minute, as toSetupTime fills them.
 */
package com.google.android.apps.gmm.directions.commute.places;

import android.content.Context;
import android.text.TextUtils;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupText;
import com.google.android.apps.gmm.directions.commute.setup.api.ScheduleSlot;
import com.google.android.apps.gmm.directions.commute.setup.model.CommuteTimeSource;
import com.google.android.apps.gmm.directions.station.departures.TransitTextFormatter;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.c.ec;
import com.google.common.c.ed;
import com.google.common.c.gb;
import com.google.common.c.oj;
import com.google.common.c.qm;
import com.google.common.logging.EventCode;
import com.google.maps.entity.DayOfWeek;
import com.google.maps.proto.TravelMode;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.SizeMessage;
import com.google.maps.proto.SizeMessageBuilder;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TileSlice;
import com.google.maps.routing2.EntityType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class LegPlaceMapper {
  /**
   * Keys are java.util.Calendar day-of-week constants (SUNDAY=1 through SATURDAY=7).
   * firstDayOfWeek and describeSchedule read it forward to get the locale's week start, and
   * formatDay reads it in the DayOfWeek-to-constant direction.
   */
  private static final ec<Integer, DayOfWeek> DAYS_BY_CALENDAR_DAY =
      (ec) ((ed) ((ed) ((ed) ((ed) ((ed) ((ed) ((ed) new ed<>()
          .a(Integer.valueOf(2), DayOfWeek.MONDAY)).a(Integer.valueOf(3), DayOfWeek.TUESDAY)).a(Integer.valueOf(4), DayOfWeek.WEDNESDAY))
          .a(Integer.valueOf(5), DayOfWeek.THURSDAY)).a(Integer.valueOf(6), DayOfWeek.FRIDAY)).a(Integer.valueOf(7), DayOfWeek.SATURDAY))
          .a(Integer.valueOf(1), DayOfWeek.SUNDAY)).a();

  /**
   * Returns the "none" text for an empty set, and otherwise a day summary, a newline, and the time
   * range from describeTimes. The summary is "every day" for all 7 days. It is a first-to-last
   * range for a single run of 3 to 6 consecutive days, which may wrap past day 7. Otherwise it
   * lists the days in locale week order, using full names when isFullDescription is set or at most
   * 2 days are chosen, and short names otherwise. The elements of daysOfWeek are DayOfWeek
   * numbers.
   */
  public static CharSequence describeSchedule(
      Context context, gb<Integer> daysOfWeek, boolean isFullDescription, SizeMessage fromTime, SizeMessage toTime) {
    String daySummary;
    final DayOfWeek startDay;
    List list;
    DayOfWeek day;
    DayOfWeek weekStart;
    int i;
    if (daysOfWeek.size() == 0) {
      return context.getString(R.string.COMMUTE_TIMES_NONE_TEXT);
    } else {
      if (daysOfWeek.size() == 0) {
        daySummary = context.getString(R.string.COMMUTE_TIMES_NONE_TEXT);
      } else {
        if (daysOfWeek.size() == 7) {
          daySummary = context.getString(R.string.COMMUTE_DAY_EVERY_DAY_TEXT);
        } else {
          // The range form is skipped for fewer than 3 or more than 6 days, and also when
          // isFullDescription is set and the check on the range string, formatted with empty
          // arguments, passes.
          if ((isFullDescription && com.google.common.a.y.a.c(context.getString(R.string.COMMUTE_DAY_RANGE, "", "")))
              || daysOfWeek.size() < 3 || daysOfWeek.size() > 6) {
            daySummary = null;
          } else {
            // Starts from whichever day the set yields first, then walks backward and forward to
            // find the consecutive run around it. Because size is at most 6 here, at least one day
            // is missing, so both while loops always stop.
            startDay = DayOfWeek.forNumber(((Integer) ((qm) daysOfWeek.iterator()).next()).intValue());
            DayOfWeek firstDay2 = startDay;
            while (daysOfWeek.contains(DayOfWeek.forNumber(shiftDay(firstDay2, -1).number).number)) {
              firstDay2 = shiftDay(firstDay2, -1);
            }
            DayOfWeek lastDay = startDay;
            while (daysOfWeek.contains(DayOfWeek.forNumber(shiftDay(lastDay, 1).number).number)) {
              lastDay = shiftDay(lastDay, 1);
            }
            // The run is a range only if it covers every selected day. For {2,3,4} starting at 3,
            // first walks to 2 and last to 4, and shiftDay(2,2)=4 matches. For {7,1,2}, first
            // wraps to 7 and last is 2, and shiftDay(7,2)=2 matches. For {2,3,5} starting at 2,
            // last is 3 but shiftDay(2,2)=4, so the result is null and the list form is used.
            daySummary = shiftDay(firstDay2, daysOfWeek.size() - 1) == lastDay ? context.getString(R.string.COMMUTE_DAY_RANGE, 
                formatDay(firstDay2, new SimpleDateFormat("EEEE",
                    android.support.v4.d.a_2.a(context.getResources().getConfiguration()).a.a(0))),
                formatDay(lastDay, new SimpleDateFormat("EEEE",
                    android.support.v4.d.a_2.a(context.getResources().getConfiguration()).a.a(0)))) : null;
          }
          if (daySummary == null) {
            SimpleDateFormat sdf2 = (isFullDescription || daysOfWeek.size() <= 2) ?
                new SimpleDateFormat("EEEE", android.support.v4.d.a_2.a(context.getResources().getConfiguration()).a.a(0)) : 
                new SimpleDateFormat("EEE", android.support.v4.d.a_2.a(context.getResources().getConfiguration()).a.a(0));
            // Beginning at the locale's first weekday and visiting 7 consecutive days puts each
            // selected day into the list exactly once, in the order that locale shows a week.
            weekStart =
                DAYS_BY_CALENDAR_DAY.get((Calendar.getInstance(
                    android.support.v4.d.a_2.a(context.getResources().getConfiguration()).a.a(0))).getFirstDayOfWeek());
            i = 0;
            list = new ArrayList();
            while (i < 7) {
              day = DayOfWeek.forNumber(shiftDay(weekStart, i).number);
              if (daysOfWeek.contains(day.number)) {
                list.add(formatDay(day, sdf2));
              }
              i++;
            }
            daySummary = TextUtils.join(context.getString(R.string.COMMUTE_DAY_SEPARATOR), list);
          }
        }
      }
    }
    return TextUtils.concat(daySummary, "\n",
        describeTimes(context, fromTime, toTime, R.string.GO_HOME_AT_NEXT_DAY_TITLE, R.string.COMMUTE_TIMES_TEXT));
  }

  public static CharSequence describeTimesShort(Context context, SizeMessage fromTime, SizeMessage toTime) {
    return describeTimes(context, fromTime, toTime, R.string.GO_HOME_AT_NEXT_DAY_SHORT_TITLE, CommuteSetupText.WORK_TIMES_TEXT);
  }

  /**
   * The end time is folded into 0..23 hours before it is formatted and compared. When the folded
   * end is at or before the start, the next-day label is appended. For example, 22:00 to 26:00
   * becomes an end of 2:00, which is before 22:00, so it is labelled next day. Equal times, such
   * as 9:00 to 9:00, are also treated as next day.
   */
  private static CharSequence describeTimes(Context context, SizeMessage fromTime, SizeMessage toTime, int nextDayTextId, int formatId) {
    String fromTimeStr = TimeFormatter.formatClockTime(context, fromTime.height, fromTime.offsetX, fromTime.offsetY);
    toTime = normalizeHour(toTime);
    String toTimeStr = TimeFormatter.formatClockTime(context, toTime.height, toTime.offsetX, toTime.offsetY);
    return context.getString(formatId, fromTimeStr, endsAtOrBefore(fromTime, toTime) ? TextUtils.concat(toTimeStr, " ", context.getString(nextDayTextId)) : toTimeStr);
  }

  /**
   * The Calendar uses the locale taken from the resources configuration, so the result follows the
   * user's locale rather than the default one.
   */
  public static DayOfWeek firstDayOfWeek(Context context) {
    Calendar calendar = Calendar.getInstance(
        android.support.v4.d.a_2.a(context.getResources().getConfiguration()).a.a(0));
    return DAYS_BY_CALENDAR_DAY.get(calendar.getFirstDayOfWeek());
  }

  public static DayOfWeek shiftDay(DayOfWeek day, int offset) {
    // Subtracting 1 before floorMod and adding 1 after keeps results in 1..7. For example, day 7
    // with offset 1 gives floorMod(7,7)+1 = 1, and day 1 with offset -1 gives floorMod(-1,7)+1 =
    // 7.
    return DayOfWeek.forNumber(Math.floorMod(day.number - 1 + offset, 7) + 1);
  }

  /**
   * Field 7 is Calendar.DAY_OF_WEEK. Setting it on the current date moves to that weekday, and
   * only the weekday name matters because the callers' patterns are EEEE or EEE. The language
   * comes from sdf's locale, not from the Calendar's.
   */
  public static String formatDay(DayOfWeek day, SimpleDateFormat sdf) {
    Calendar calendar = Calendar.getInstance();
    calendar.set(7, ((Integer) ((ec) DAYS_BY_CALENDAR_DAY.b()).get(day)).intValue());
    return sdf.format(calendar.getTime());
  }

  public static SimpleDateFormat fullDayFormat(Context context) {
    return new SimpleDateFormat("EEEE", android.support.v4.d.a_2.a(context.getResources().getConfiguration()).a.a(0));
  }

  /**
   * Both times are built from height, offsetX and offsetY, and the result is false only when
   * comparing toTime against fromTime gives a positive value. describeTimes uses true to mean the
   * end falls on the next day.
   */
  public static boolean endsAtOrBefore(SizeMessage fromTime, SizeMessage toTime) {
    org.b.a.z fromLocalTime = new org.b.a.z(fromTime.height, fromTime.offsetX, fromTime.offsetY);
    return !(new org.b.a.z(toTime.height, toTime.offsetX, toTime.offsetY).a(fromLocalTime) > 0);
  }

  /**
   * Folds the hour into 0..23, so 25 becomes 1 and -1 becomes 23. When the hour is already in
   * range, the same instance is returned and nothing is copied.
   */
  public static SizeMessage normalizeHour(SizeMessage sizeMessage) {
    int hour = Math.floorMod(sizeMessage.height, 24);
    SizeMessage normalized;
    if (hour != sizeMessage.height) {
      // Copies the message and replaces only the hour.
      bl builder = (bl) SizeMessage.DEFAULT_INSTANCE.a(br.e, null);
      builder.G();
      bk instance = builder.b_3;
      ds.a.a(instance.getClass()).b(instance, sizeMessage);
      SizeMessageBuilder timeBuilder = (SizeMessageBuilder) builder;
      timeBuilder.G();
      SizeMessage message = (SizeMessage) timeBuilder.b_3;
      // Sets bit 1 together with height, the same way toSetupTime marks height as set. Writing
      // height alone would leave that bit in whatever state the copied message had.
      message.bitField0_ |= 1;
      message.height = hour;
      normalized = (SizeMessage) (bk) timeBuilder.L();
    } else {
      normalized = sizeMessage;
    }
    return normalized;
  }

  /**
   * An hour of 24 or more marks a time stored on the following day. normalizeHour folds such
   * values back into 0..23 for display.
   */
  public static boolean isNextDay(SizeMessage sizeMessage) {
    return sizeMessage.height >= 24;
  }

  /**
   * Rejects a null limit explicitly. Otherwise it returns true when comparing time against limit
   * gives zero or less.
   */
  public static boolean isNotAfter(org.b.a.z limit, org.b.a.z time) {
    if (limit == null) {
      throw new IllegalArgumentException("Partial cannot be null");
    }
    return time.a(limit) <= 0;
  }

  /**
   * A null place gives the "not set" text. A place with a valid feature id, or with no location,
   * shows its name. A place that has a location but no valid feature id is shown as a dropped pin.
   */
  public static String describePlace(Context context, @f.a.a_2 final PersonalPlace place) {
    String s = place == null ? context.getString(R.string.SETTING_NOT_SET_TEXT) :
        (FeatureId.isValid(place.getFeatureId()) || place.getLocation() == null) ? bf.b(place.getName()) :
        context.getString(R.string.DROPPED_PIN);
    return s;
  }

  public static String routeToWorkSummary(Context context, String workAddress) {
    return context.getString(R.string.ROUTE_TO_WORK_SUMMARY, workAddress);
  }

  public static String routeToHomeSummary(Context context, String homeAddress) {
    return context.getString(R.string.ROUTE_TO_HOME_SUMMARY, homeAddress);
  }

  @f.a.a_2
  public static DrawableValue getLargeIcon(TravelMode travelMode) {
      switch (travelMode.ordinal()) {
          case 6:
              DrawableValue drawableValue = AndroidResource.cachedDrawable(R.drawable.quantum_gm_ic_commute_black_48);
              return new LargeScreenDrawable(new Object[] {drawableValue}, drawableValue);
          case 1:
              DrawableValue drawableValue2 = AndroidResource.cachedDrawable(R.drawable.quantum_gm_ic_directions_car_black_48);
              return new LargeScreenDrawable(new Object[] {drawableValue2}, drawableValue2);
          case 3:
              DrawableValue drawableValue3 = AndroidResource.cachedDrawable(R.drawable.quantum_gm_ic_directions_walk_black_48);
              return new LargeScreenDrawable(new Object[] {drawableValue3}, drawableValue3);
          case 2:
              DrawableValue drawableValue4 = AndroidResource.cachedDrawable(R.drawable.quantum_gm_ic_directions_transit_black_48);
              return new LargeScreenDrawable(new Object[] {drawableValue4}, drawableValue4);
          case 4:
              DrawableValue drawableValue5 = AndroidResource.cachedDrawable(R.drawable.quantum_gm_ic_directions_bike_black_48);
              return new LargeScreenDrawable(new Object[] {drawableValue5}, drawableValue5);
          case 5:
              DrawableValue drawableValue6 = AndroidResource.cachedDrawable(R.drawable.ic_qu_directions_two_wheeler_black_48);
              return new LargeScreenDrawable(new Object[] {drawableValue6}, drawableValue6);
          default:
              return null;
      }
  }

  @f.a.a_2
  public static DrawableValue getSmallIcon(final TravelMode travelMode) {
      final DrawableValue drawableValue;
      final DrawableValue drawableValue2;
      final DrawableValue drawableValue3;
      final DrawableValue drawableValue4;
      final DrawableValue drawableValue5;
      final DrawableValue drawableValue6;
      final DrawableValue drawableValue7;
      final DrawableValue drawableValue8;
      switch (travelMode.ordinal()) {
          case 0:
              drawableValue8 = AndroidResource.cachedDrawable(R.drawable.quantum_gm_ic_directions_black_24);
              drawableValue2 = drawableValue8;
              return new LargeScreenDrawable(new Object[]{drawableValue8}, drawableValue2);
          case 6:
              drawableValue = AndroidResource.cachedDrawable(R.drawable.quantum_gm_ic_commute_black_24);
              drawableValue2 = drawableValue;
              return new LargeScreenDrawable(new Object[]{drawableValue}, drawableValue2);
          case 1:
              drawableValue3 = AndroidResource.cachedDrawable(R.drawable.quantum_gm_ic_directions_car_black_24);
              drawableValue2 = drawableValue3;
              return new LargeScreenDrawable(new Object[]{drawableValue3}, drawableValue2);
          case 3:
              drawableValue4 = AndroidResource.cachedDrawable(R.drawable.quantum_gm_ic_directions_walk_black_24);
              drawableValue2 = drawableValue4;
              return new LargeScreenDrawable(new Object[]{drawableValue4}, drawableValue2);
          case 2:
              drawableValue5 = AndroidResource.cachedDrawable(R.drawable.quantum_gm_ic_directions_transit_black_24);
              drawableValue2 = drawableValue5;
              return new LargeScreenDrawable(new Object[]{drawableValue5}, drawableValue2);
          case 4:
              drawableValue6 = AndroidResource.cachedDrawable(R.drawable.quantum_gm_ic_directions_bike_black_24);
              drawableValue2 = drawableValue6;
              return new LargeScreenDrawable(new Object[]{drawableValue6}, drawableValue2);
          case 5:
              drawableValue7 = AndroidResource.cachedDrawable(R.drawable.ic_qu_directions_two_wheeler_black_24);
              drawableValue2 = drawableValue7;
              return new LargeScreenDrawable(new Object[]{drawableValue7}, drawableValue2);
          default:
              return null;
      }
  }

  @f.a.a_2
  public static String getSubtitle(final Context context, final ServerParameters serverParameters, final TravelMode travelMode) {
      final String subtitle;
      switch (travelMode.ordinal()) {
          case 0: {
              subtitle = context.getString(R.string.COMMUTE_MINIMALLY_SUPPORTED_TRAVEL_MODE_SUBTITLE);
              break;
          }
          case 1: {
              subtitle = context.getString(R.string.COMMUTE_DRIVE_SUBTITLE);
              break;
          }
          case 2: {
              subtitle = context.getString(R.string.COMMUTE_TRANSIT_SUBTITLE);
              break;
          }
          case 3:
          case 4: {
              subtitle = "";
              break;
          }
          case 5: {
              subtitle = context.getString(R.string.COMMUTE_TWO_WHEELERS_SUBTITLE);
              break;
          }
          case 6: {
              String s6;
              if (serverParameters.getCommuteSetupParameters().multimodal) {
                  s6 = context.getString(R.string.COMMUTE_MULTIMODAL_SUBTITLE);
              }
              else {
                  s6 = "";
              }
              subtitle = s6;
              break;
          }
          default:
              subtitle = null;
              break;
      }
      return subtitle;
  }

  /**
   * Together with the next two methods, this selects the wording through the flags passed to
   * travelModeTitle. With both flags true, the unknown mode gets its title text.
   */
  public static String getTravelModeTitle(Context context, ServerParameters serverParameters, TravelMode travelMode) {
    return travelModeTitle(context, serverParameters, travelMode, true, true);
  }

  public static String getTravelModeUnlistedTitle(Context context, ServerParameters serverParameters, TravelMode travelMode) {
    return travelModeTitle(context, serverParameters, travelMode, false, true);
  }

  public static String getTravelModeSummary(Context context, ServerParameters serverParameters, TravelMode travelMode) {
    return travelModeTitle(context, serverParameters, travelMode, false, false);
  }
  
  /**
   * The flags change only the text for the unknown mode, and for multimodal when the server flag
   * is off. asTitle takes priority, then asUnlisted, and with both false the summary text is used.
   * Ordinals outside 0..6 fall back to the enum's toString.
   */
  private static String travelModeTitle(final Context context, final ServerParameters serverParameters, final TravelMode travelMode, final boolean asTitle, final boolean asUnlisted) {
      String title;
      switch (travelMode.ordinal()) {
          case 6: {
              if (serverParameters.getCommuteSetupParameters().multimodal) {
                  title = context.getString(R.string.COMMUTE_MULTIMODAL_TITLE);
                  break;
              }
              // Without multimodal support, falls through to the unknown travel mode text.
          }
          case 0: {
              if (asTitle) {
                  title = context.getString(R.string.COMMUTE_UNKNOWN_TRAVEL_MODE_TITLE);
                  break;
              }
              if (asUnlisted) {
                  title = context.getString(R.string.COMMUTE_UNLISTED_TRAVEL_MODE_TEXT);
                  break;
              }
              title = context.getString(R.string.COMMUTE_UNKNOWN_TRAVEL_MODE_SUMMARY);
              break;
          }
          case 1: {
              title = context.getString(R.string.COMMUTE_DRIVE_TITLE);
              break;
          }
          case 2: {
              title = context.getString(R.string.COMMUTE_TRANSIT_TITLE);
              break;
          }
          case 3: {
              title = context.getString(R.string.COMMUTE_WALKING_TITLE);
              break;
          }
          case 4: {
              title = context.getString(R.string.COMMUTE_BIKING_TITLE);
              break;
          }
          case 5: {
              title = context.getString(R.string.COMMUTE_TWO_WHEELERS_TITLE);
              break;
          }
          default:
              title = travelMode.toString();
              break;
      }
      return title;
  }

  @f.a.a_2
  public static EventCode getEventCode(final TravelMode travelMode) {
      final EventCode eventCode;
      switch (travelMode.ordinal()) {
          case 0: {
              eventCode = EventCode.COMMUTE_TRAVEL_MODE_UNKNOWN;
              break;
          }
          case 1: {
              eventCode = EventCode.COMMUTE_TRAVEL_MODE_DRIVE;
              break;
          }
          case 2: {
              eventCode = EventCode.COMMUTE_TRAVEL_MODE_TRANSIT;
              break;
          }
          case 3: {
              eventCode = EventCode.COMMUTE_TRAVEL_MODE_WALK;
              break;
          }
          case 4: {
              eventCode = EventCode.COMMUTE_TRAVEL_MODE_BICYCLE;
              break;
          }
          case 5: {
              eventCode = EventCode.COMMUTE_TRAVEL_MODE_TWO_WHEELER;
              break;
          }
          case 6: {
              eventCode = EventCode.COMMUTE_TRAVEL_MODE_MULTIMODAL;
              break;
          }
          default:
              eventCode = null;
              break;
      }
      return eventCode;
  }

  /**
   * Transit gets only the two route slots, and multimodal gets only the default slots. Any other
   * known mode gets the defaults united with the route slots. The unknown mode combines the route
   * slots, the schedule slot and the defaults through oj, in two steps, and checks each set for
   * null first.
   */
  public static CommuteTimeSource getTimeSource(TravelMode travelMode) {
    CommuteTimeSource timeSource;
    if (travelMode == TravelMode.UNKNOWN_TRAVEL_MODE) {
      ScheduleSlot[] routeSlots = {ScheduleSlot.MULTIMODAL_ROUTE_TO_HOME, ScheduleSlot.MULTIMODAL_ROUTE_TO_WORK};
      CommuteTimeSource routes = new CommuteTimeSource(routeSlots);
      ScheduleSlot[] scheduleSlots = {ScheduleSlot.SCHEDULE};
      CommuteTimeSource schedule = new CommuteTimeSource(scheduleSlots);
      CommuteTimeSource defaults = CommuteTimeSource.defaults();
      gb<ScheduleSlot> scheduleSet = schedule.slots;
      gb<ScheduleSlot> defaultSet = defaults.slots;
      if (scheduleSet == null) {
        throw new NullPointerException(String.valueOf("set1"));
      }
      if (defaultSet == null) {
        throw new NullPointerException(String.valueOf("set2"));
      }
      CommuteTimeSource scheduleAndDefaults = new CommuteTimeSource(new oj(scheduleSet, defaultSet));
      gb<ScheduleSlot> routeSet = routes.slots;
      gb<ScheduleSlot> combinedSet = scheduleAndDefaults.slots;
      if (routeSet == null) {
        throw new NullPointerException(String.valueOf("set1"));
      }
      if (combinedSet == null) {
        throw new NullPointerException(String.valueOf("set2"));
      }
      timeSource = new CommuteTimeSource(new oj(routeSet, combinedSet));
    } else if (travelMode == TravelMode.TRANSIT) {
      ScheduleSlot[] routeSlots = {ScheduleSlot.MULTIMODAL_ROUTE_TO_HOME, ScheduleSlot.MULTIMODAL_ROUTE_TO_WORK};
      timeSource = new CommuteTimeSource(routeSlots);
    } else if (travelMode == TravelMode.MULTIMODAL) {
      timeSource = CommuteTimeSource.defaults();
    } else {
      CommuteTimeSource defaults = CommuteTimeSource.defaults();
      ScheduleSlot[] routeSlots = {ScheduleSlot.MULTIMODAL_ROUTE_TO_HOME, ScheduleSlot.MULTIMODAL_ROUTE_TO_WORK};
      timeSource = defaults.union(new CommuteTimeSource(routeSlots));
    }
    return timeSource;
  }

  /**
   * height and offsetX are filled from the hour and minute read from time, and their presence bits
   * 1 and 2 are set. offsetY is never written, so seconds are dropped.
   */
  public static SizeMessage toSetupTime(org.b.a.z time) {
    SizeMessageBuilder builder = (SizeMessageBuilder) (bl) SizeMessage.DEFAULT_INSTANCE.a(br.e, null);
    int hour = time.b.m().a(time.b());
    builder.G();
    SizeMessage message = (SizeMessage) builder.b_3;
    message.bitField0_ |= 1;
    message.height = hour;
    int minute = time.b.j().a(time.b());
    builder.G();
    SizeMessage message2 = (SizeMessage) builder.b_3;
    message2.bitField0_ |= 2;
    message2.offsetX = minute;
    return (SizeMessage) (bk) builder.L();
  }

  @f.a.a_2
  public static IconConfig getPrimaryIcon(TileDetails tileDetails) {
    for (TileSlice tileSlice : tileDetails.slices) {
      final IconConfig iconConfig = TransitTextFormatter.getPrimaryIcon(tileSlice);
      if (iconConfig != null) {
        return iconConfig;
      }
    }
    return null;
  }

  /**
   * The feature id is parsed from attribution. When cameraInfo is absent, the coordinates come
   * from the default CoordinatePair instance, so the method does not fail on null. The waypoint is
   * always built visible and clickable, with the default entity type.
   */
  public static Waypoint toWaypoint(TileDetails tileDetails) {
    PlaceMarkerBuilder builder = Waypoint.builder();
    builder.entityType = EntityType.ENTITY_TYPE_DEFAULT;
    builder.featureId = FeatureId.parse(tileDetails.attribution);
    CoordinatePair coordinatePair = tileDetails.cameraInfo;
    if (coordinatePair == null) {
      coordinatePair = CoordinatePair.DEFAULT_INSTANCE;
    }
    builder.latLng = new LatLng2(coordinatePair.latitude, coordinatePair.longitude);
    builder.tileKey = tileDetails.tileKey;
    builder.visible = true;
    builder.clickable = true;
    Waypoint waypoint = new Waypoint(builder);
    return waypoint;
  }
}
