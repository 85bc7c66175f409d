/*
 * Builds a weekly map of DaySchedule objects from place-hours protos and computes an OpenStatus
 * for the current clock time. The deprecated constructor parses intervals from a Batch through
 * parseIntervals and normalizeIntervals, then attaches per-day special hours by weekday. The other
 * constructor builds intervals directly from each DayHours entry. In both, an interval that
 * crosses midnight is added to its start day and its end day, unless it ends exactly at 00:00.
 * getOpenStatus checks the permanent closure, the future open date and the server status code
 * before reading hoursByDay. It uses getUpcomingDays and nextInterval to find the next opening,
 * and the static calendar and ISO_DATE_FORMAT are shared by every instance and re-zoned by each
 * constructor and status query.
 */
package com.google.android.apps.gmm.af.hours;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.flogger.GoogleLogger;
import com.google.maps.entity.DayHours;
import com.google.maps.entity.DetailsMessage;
import com.google.maps.entity.HoursInterval;
import com.google.maps.entity.HoursStatusCode;
import com.google.maps.entity.HoursStatusInfo;
import com.google.maps.entity.SpecialHoursSpec;
import com.google.places.proto.PlaceEntity;
import com.google.proto.records.Batch;
import com.google.proto.records.ModeKind;
import com.google.proto.records.Selection2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import javax.annotation.Nullable;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Class for parsing and managing the opening hours of a place.
 */
public class OpenHours implements Serializable {

  /** Date format string used for parsing ISO 8601-formatted strings (yyyy-MM-dd). */
  private static final SimpleDateFormat ISO_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

  /**
   * Null when the place is permanently closed, has a future open date or has no usable hours;
   * otherwise it is pre-filled with a DaySchedule for all seven days.
   */
  @Nullable
  public final EnumMap<DayOfWeek, DaySchedule> hoursByDay;
  /**
   * When true, getOpenStatus returns PERMANENTLY_CLOSED before any other check, and no hours are
   * built.
   */
  private final boolean permanentlyClosed;
  /**
   * Present only when the details message carries a future open date; its presence suppresses
   * building hoursByDay and makes getOpenStatus return FUTURE_OPEN.
   */
  public final Optional<String> futureOpenDate;
  /** The time zone of this biz. */
  public final TimeZone timeZone;

  /**
   * Only the deprecated constructor sets this, to the whole hours batch; the other constructor
   * leaves it null, so getSpecialHours then returns null.
   */
  @Nullable
  public final SerializableProto<Batch> specialHours;
  /**
   * Server-supplied HoursStatusCode, or 0 when the status message lacks it; the UNKNOWN, OPEN_NOW
   * and CLOSED_NOW codes override the computed hours in getOpenStatus.
   */
  @Nullable
  private final int statusType;

  /**
   * Shared, mutable calendar: every constructor and status query resets its time and zone, so a
   * value read from it reflects only the most recent caller.
   */
  public static Calendar calendar = Calendar.getInstance();

  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/gmm/af/o");

  @Deprecated
  public OpenHours(@Nullable PlaceEntity entityMessage, String timeZone, boolean permanentlyClosed) {
    TimeInterval timeInterval;
    this.permanentlyClosed = permanentlyClosed;

    // TimeZone.getTimeZone falls back to GMT for an unrecognized ID rather than failing.
    this.timeZone = TimeZone.getTimeZone(timeZone);

    // The code is read only when the 0x20 bit of the status bitField0 is set; a number that maps
    // to 0 is replaced by UNKNOWN.
    int code = 0;
    if (entityMessage != null) {
      DetailsMessage details = entityMessage.hoursDetails == null ? DetailsMessage.DEFAULT_INSTANCE : entityMessage.hoursDetails;
      HoursStatusInfo status = details.status == null ? HoursStatusInfo.DEFAULT_INSTANCE : details.status;
      if ((status.bitField0 & 0x20) == 32) {
        code = HoursStatusCode.forNumber(status.statusCode);
        if (code == 0) {
          code = HoursStatusCode.UNKNOWN;
        }
      }
    }
    this.statusType = code;
    // When bit 8 of the details bitField0 is set, the date string must be non-null or a
    // NullPointerException is thrown.
    Optional futureDate = Optional.absent();
    if (entityMessage != null) {
      DetailsMessage details = entityMessage.hoursDetails == null ? DetailsMessage.DEFAULT_INSTANCE : entityMessage.hoursDetails;
      if ((details.bitField0 & 8) == 8) {
        String date = details.futureOpenDate;
        if (date == null) {
          throw new NullPointerException();
        }
        futureDate = Optional.of(date);
      }
    }
    this.futureOpenDate = futureDate;
    // Zoning the shared calendar and formatter to the place makes ISO dates parse as local dates,
    // so the weekday derived from them is the place's weekday.
    calendar.setTimeZone(this.timeZone);
    ISO_DATE_FORMAT.setTimeZone(this.timeZone);
    // Any of these conditions leaves both hoursByDay and specialHours null, which getOpenStatus
    // turns into a fixed status or a null result.
    if (permanentlyClosed || entityMessage == null || (entityMessage.bitField0 & 256) != 256 || this.futureOpenDate.isPresent()) {
      this.specialHours = null;
      this.hoursByDay = null;
      return;
    }
    Batch hoursBatch = entityMessage.hoursBatch == null ? Batch.DEFAULT_INSTANCE : entityMessage.hoursBatch;
    this.specialHours = new SerializableProto<>(hoursBatch);
    // Parsed intervals are sorted and de-duplicated first; if nothing survives, hoursByDay stays
    // null as if no hours were given.
    List<TimeInterval> normalIntervalList = parseIntervals(hoursBatch, this.timeZone);
    normalizeIntervals(normalIntervalList);
    if (normalIntervalList.isEmpty()) {
      this.hoursByDay = null;
      return;
    }
    // Filling all seven days up front means later lookups find an existing schedule and getAllDays
    // always sees seven entries.
    this.hoursByDay = new EnumMap<>(DayOfWeek.class);
    for (DayOfWeek day : DayOfWeek.values()) {
      hoursByDay.put(day, new DaySchedule(day));
    }
    // Each day entry with non-empty special hours is mapped to its weekday through its ISO date; a
    // later entry for the same weekday overwrites an earlier one. An empty date is skipped, and an
    // unparseable date is logged and skipped.
    int i = 0;
    while (i < (entityMessage.hoursDetails == null ? DetailsMessage.DEFAULT_INSTANCE : entityMessage.hoursDetails).days.size()) {
      SpecialHoursSpec specialHoursForDay = (entityMessage.hoursDetails == null ? DetailsMessage.DEFAULT_INSTANCE : entityMessage.hoursDetails).days.get(i).specialHours == null ? SpecialHoursSpec.DEFAULT_INSTANCE : (entityMessage.hoursDetails == null ? DetailsMessage.DEFAULT_INSTANCE : entityMessage.hoursDetails).days.get(i).specialHours;
      if (!specialHoursForDay.entries.isEmpty()) {
        String isoDate = (entityMessage.hoursDetails == null ? DetailsMessage.DEFAULT_INSTANCE : entityMessage.hoursDetails).days.get(i).date;
        try {
          if (!Strings.isNullOrEmpty(isoDate)) {
            calendar.setTime(ISO_DATE_FORMAT.parse(isoDate));
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            DaySchedule daySchedule = getOrCreateDay(hoursByDay, DayOfWeek.fromCalendarDay(dayOfWeek));
            daySchedule.specialHours = new SerializableProto<>(specialHoursForDay);
          }
        } catch (ParseException e1) {
          Logger.logMessage("ParseException for ISO_DATE_FORMAT date: %s", isoDate);
        }
      }
      i += 1;
    }
    // Each interval goes to its start day and, when it crosses into another day, also to its end
    // day. For example, Fri 22:00 to Sat 02:00 lands in both Friday and Saturday, Fri 22:00 to Sat
    // 00:30 also lands in both, and Fri 18:00 to Sat 00:00 lands only in Friday.
    for (TimeInterval timeInterval2 : normalIntervalList) {
      DaySchedule daySchedule2 = getOrCreateDay(hoursByDay, timeInterval2.startDay);
      daySchedule2.addInterval(timeInterval2);
      timeInterval = timeInterval2;
      if (timeInterval.endDay != timeInterval.startDay) {
        if (timeInterval.endTime.get(Calendar.HOUR_OF_DAY) == 0) {
          if (timeInterval.endTime.get(Calendar.MINUTE) != 0) {
            DaySchedule daySchedule3 = getOrCreateDay(hoursByDay, timeInterval.endDay);
            daySchedule3.addInterval(timeInterval);
          }
        } else {
          DaySchedule daySchedule32 = getOrCreateDay(hoursByDay, timeInterval.endDay);
          daySchedule32.addInterval(timeInterval);
        }
      }
    }
  }

  /**
   * Builds hours directly from the per-date DayHours entries of the details message; unlike the
   * deprecated constructor, it ignores the Batch argument for intervals and never sets
   * specialHours.
   */
  public OpenHours(@Nullable DetailsMessage detailsMessage, @Nullable Batch b, String timeZone, boolean permanentlyClosed) {
    this.permanentlyClosed = permanentlyClosed;

    this.timeZone = TimeZone.getTimeZone(timeZone);

    int code = 0;
    if (detailsMessage != null) {
      HoursStatusInfo status = detailsMessage.status == null ? HoursStatusInfo.DEFAULT_INSTANCE : detailsMessage.status;
      if ((status.bitField0 & 0x20) == 32) {
        code = HoursStatusCode.forNumber(status.statusCode);
        if (code == 0) {
          code = HoursStatusCode.UNKNOWN;
        }
      }
    }
    this.statusType = code;
    Optional futureDate;
    if (detailsMessage == null || (detailsMessage.bitField0 & 8) != 8) {
      futureDate = Optional.absent();
    } else {
      String date = detailsMessage.futureOpenDate;
      if (date == null) {
        throw new NullPointerException();
      }
      futureDate = Optional.of(date);
    }
    this.futureOpenDate = futureDate;
    if (this.timeZone != null) {
      calendar.setTimeZone(this.timeZone);
      ISO_DATE_FORMAT.setTimeZone(this.timeZone);
    }

    // Hours are only built when at least one day has intervals or is marked closed.
    boolean hasHours = false;
    if (!permanentlyClosed && detailsMessage != null) {
      for (DayHours dayHours : detailsMessage.days) {
        if (dayHours.intervals.size() > 0 || dayHours.closedAllDay) {
          hasHours = true;
          break;
        }
      }
    }
    if (!hasHours || this.futureOpenDate.isPresent()) {
      this.specialHours = null;
      this.hoursByDay = null;
      return;
    }
    this.hoursByDay = new EnumMap<>(DayOfWeek.class);
    for (DayOfWeek day : DayOfWeek.values()) {
      hoursByDay.put(day, new DaySchedule(day));
    }
    // Each entry's ISO date gives the weekday it is filed under; entries with an empty or
    // unparseable date are skipped entirely, including their special hours.
    for (Iterator it = detailsMessage.days.iterator(); it.hasNext(); ) {
      DayHours month = (DayHours) it.next();

      DayOfWeek day = null;
      String isoDateString = month.date;
      if (!Strings.isNullOrEmpty(isoDateString)) {
        try {
          calendar.setTime(ISO_DATE_FORMAT.parse(isoDateString));
          int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
          day = DayOfWeek.fromCalendarDay(dayOfWeek);
        } catch (ParseException e1) {
          Logger.logMessage("ParseException for ISO_DATE_FORMAT date: %s", isoDateString);
        }
      }

      if (day == null) {
        continue;
      }

      DaySchedule daySchedule = getOrCreateDay(hoursByDay, day);

      // Intervals crossing midnight are also added to the end day, except when they end exactly at
      // 00:00, matching the rule in the deprecated constructor.
      for (HoursInterval hours : month.intervals) {
        TimeInterval timeInterval = TimeInterval.create(day, this.timeZone, hours.startHour, hours.startMinute, hours.endHour, hours.endMinute);
        daySchedule.addInterval(timeInterval);
        if (timeInterval.endDay == timeInterval.startDay || (timeInterval.endTime.get(Calendar.HOUR_OF_DAY) == 0 && timeInterval.endTime.get(Calendar.MINUTE) == 0)) {
          continue;
        }
        DaySchedule daySchedule2 = getOrCreateDay(hoursByDay, timeInterval.endDay);
        daySchedule2.addInterval(timeInterval);
      }

      // Special hours are attached to the weekday of this entry; a later entry with the same
      // weekday replaces them.
      SpecialHoursSpec specialHoursSpec = month.specialHours == null ? SpecialHoursSpec.DEFAULT_INSTANCE : month.specialHours;
      if (!specialHoursSpec.entries.isEmpty()) {
        daySchedule.specialHours = new SerializableProto<>(specialHoursSpec);
      }
    }
    this.specialHours = null;
  }

  /**
   * Returns an {@link OpenStatus} that indicates whether this place is open or closed at the
   * current time.
   *
   * @param clock The {@link Clock} to use for determining the current time.
   */
  @Nullable
  public final OpenStatus getOpenStatus(Clock clock) {
    TimeInterval for24HoursLeft;
    HoursStatus hoursStatus;
    // Checks run in a fixed precedence: permanent closure, future open date, server status codes,
    // then the hours computed from hoursByDay.
    if (this.permanentlyClosed) {
      return new OpenStatusMessageBuilder().setStatus(HoursStatus.PERMANENTLY_CLOSED).build();
    }
    if (this.futureOpenDate.isPresent()) {
      return new OpenStatusMessageBuilder().setStatus(HoursStatus.FUTURE_OPEN).build();
    }
    if (this.statusType == HoursStatusCode.UNKNOWN) {
      return new OpenStatusMessageBuilder().setStatus(HoursStatus.HOURS_UNKNOWN).build();
    }
    if (this.statusType == HoursStatusCode.OPEN_NOW) {
      return new OpenStatusMessageBuilder().setStatus(HoursStatus.OPEN_NOW_HOURS_UNKNOWN).build();
    }
    if (this.statusType == HoursStatusCode.CLOSED_NOW) {
      return new OpenStatusMessageBuilder().setStatus(HoursStatus.CLOSED_NOW_HOURS_UNKNOWN).build();
    }
    // With no hours data and no overriding status, the status is null rather than a guess.
    if (this.hoursByDay == null) {
      return null;
    }
    // Setting the instant first and then the zone keeps the moment and recomputes the fields, such
    // as DAY_OF_WEEK, in the place's zone.
    calendar.setTimeInMillis(clock.currentTimeMillis());
    calendar.setTimeZone(this.timeZone);
    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
    DaySchedule currentSchedule = getOrCreateDay(hoursByDay, DayOfWeek.fromCalendarDay(dayOfWeek));
    if (currentSchedule == null) {
      return null;
    }
    // A weekday with no intervals is closed all day, though statusForDay upgrades this to
    // OPENS_SOON_NEXT_DAY when the next opening is within 30 minutes.
    if (currentSchedule.intervals.isEmpty()) {
      return statusForDay(HoursStatus.CLOSED_ALL_DAY, calendar, clock);
    }
    // This finds the interval containing now, which may be one carried over from the previous day.
    TimeInterval nowInterval = currentSchedule.intervalAt(calendar);
    TimeInterval timeInterval = null;
    // This picks the earliest interval that starts today, later than now. Intervals filed here
    // because they end today are skipped as candidates, and an interval matching neither day only
    // logs a warning.
    for (TimeInterval next : currentSchedule.intervals) {
      DayOfWeek currentDay = DayOfWeek.fromCalendarDay(calendar.get(Calendar.DAY_OF_WEEK));
      if (currentDay == next.startDay || currentDay == next.endDay) {
        Calendar next2 = next.alignCalendar(calendar);
        if (next.startDay.equals(currentDay) && next.startTime.compareTo(next2) > 0) {
          if (timeInterval != null) {
            if (DaySchedule.compareStarts(next, timeInterval) < 0) {
              timeInterval = next;
            }
          } else {
            timeInterval = next;
          }
        }
      } else {
        Logger.logWarning("Called endsBeforeCalendar for an inappropriate day (%s). The start day of this interval is %s and the end day is %s", currentDay, next.startDay, next.endDay);
      }
    }
    // When closed now, a later opening today within 30 minutes gives OPENS_SOON; for example, at
    // 08:40 with a next start at 09:00 (20 minutes). A start at 09:30 (50 minutes) gives
    // CLOSED_NOW_WILL_REOPEN, and with no later interval today the result is CLOSED_FOR_DAY via
    // statusForDay.
    if (nowInterval == null) {
      if (timeInterval != null) {
        if (timeInterval.minutesUntilStart(calendar) <= 30) {
          return new OpenStatusMessageBuilder().setStatus(HoursStatus.OPENS_SOON).setNextInterval(timeInterval).build();
        }
        return new OpenStatusMessageBuilder().setStatus(HoursStatus.CLOSED_NOW_WILL_REOPEN).setNextInterval(timeInterval).build();
      }
      return statusForDay(HoursStatus.CLOSED_FOR_DAY, calendar, clock);
    }
    // These are the minutes left in the current interval; 1440 or more means it stays open for at
    // least a full day.
    int dMin = nowInterval.minutesUntilEnd(calendar);
    if (dMin >= 1440) {
      return new OpenStatusMessageBuilder().setStatus(HoursStatus.OPEN_FOR_NEXT_24_HOURS).build();
    }
    // An interval ending at midnight may continue into the next day's first interval, starting at
    // 00:00, so that interval's length is added to dMin. For example, at 20:00 with an end at
    // 00:00, dMin is 240; a next-day interval of 00:00 to 22:00 adds 1320, and the total of 1560
    // is at least 1440, so the place reports OPEN_FOR_NEXT_24_HOURS.
    if (nowInterval.endTime.get(Calendar.HOUR_OF_DAY) == 0 && nowInterval.endTime.get(Calendar.MINUTE) == 0) {
      List<DaySchedule> upcomingDays = getUpcomingDays(clock);
      // Index 1 is the day after the first entry of getUpcomingDays, which starts at the day the
      // current interval began.
      if (upcomingDays.size() >= 2) {
        for24HoursLeft = upcomingDays.get(1).firstInterval();
      } else {
        for24HoursLeft = null;
      }
      if (for24HoursLeft != null && for24HoursLeft.startTime.get(Calendar.HOUR_OF_DAY) == 0 && for24HoursLeft.startTime.get(Calendar.MINUTE) == 0 && (((for24HoursLeft.endTime.get(Calendar.HOUR_OF_DAY) - for24HoursLeft.startTime.get(Calendar.HOUR_OF_DAY)) * 60) + for24HoursLeft.endTime.get(Calendar.MINUTE) + (((for24HoursLeft.startDay != for24HoursLeft.endDay ? 1 : 0) * 24) * 60)) + dMin >= 1440) {
        return new OpenStatusMessageBuilder().setStatus(HoursStatus.OPEN_FOR_NEXT_24_HOURS).build();
      }
    }
    // Within 60 minutes of closing, the status splits on whether another interval starts later
    // today; if none does, the next opening comes from the following days via nextInterval.
    if (nowInterval.minutesUntilEnd(calendar) <= 60) {
      if (timeInterval == null) {
        TimeInterval nextInterval2 = nextInterval(clock);
        return new OpenStatusMessageBuilder().setStatus(HoursStatus.CLOSING_SOON_LAST_INTERVAL).setCurrentInterval(nowInterval).setNextInterval(nextInterval2).setDay(nextInterval2 != null ? nextInterval2.startDay : null).build();
      }
      return new OpenStatusMessageBuilder().setStatus(HoursStatus.CLOSING_SOON_WILL_REOPEN).setCurrentInterval(nowInterval).setNextInterval(timeInterval).build();
    } else if (timeInterval == null) {
      DayOfWeek dayOfWeek2 = DayOfWeek.fromCalendarDay(calendar.get(Calendar.DAY_OF_WEEK));
      if (nowInterval.endDay == dayOfWeek2 || nowInterval.endTime.get(Calendar.HOUR_OF_DAY) < 4) {
        hoursStatus = HoursStatus.OPEN_NOW_LAST_INTERVAL;
        return new OpenStatusMessageBuilder().setStatus(hoursStatus).setCurrentInterval(nowInterval).build();
      }
      hoursStatus = HoursStatus.OPEN_NOW_CLOSES_NEXT_DAY;
      return new OpenStatusMessageBuilder().setStatus(hoursStatus).setCurrentInterval(nowInterval).setDay(nowInterval.endDay).build();
    } else {
      return new OpenStatusMessageBuilder().setStatus(HoursStatus.OPEN_NOW_WILL_REOPEN).setCurrentInterval(nowInterval).setNextInterval(timeInterval).build();
    }
  }

  /**
   * Used when nothing more opens today: a next opening within 30 minutes turns the status into
   * OPENS_SOON_NEXT_DAY; otherwise the given status is kept, with the next interval and its day
   * attached when one exists.
   */
  private final OpenStatus statusForDay(HoursStatus hoursStatus, Calendar now, Clock clock) {
    TimeInterval nextInterval2 = nextInterval(clock);
    if (nextInterval2 != null && nextInterval2.minutesUntilStart(now) <= 30) {
      return new OpenStatusMessageBuilder().setStatus(HoursStatus.OPENS_SOON_NEXT_DAY).setNextInterval(nextInterval2).setDay(nextInterval2.startDay).build();
    }
    return new OpenStatusMessageBuilder().setStatus(hoursStatus).setNextInterval(nextInterval2).setDay(nextInterval2 != null ? nextInterval2.startDay : null).build();
  }

  /**
   * Scans the upcoming days from index 1 onward and takes the first day that has a first interval.
   * If none has one, it falls back to index 0, the same weekday next week, and it returns null
   * when no day has any interval.
   */
  @Nullable
  private final TimeInterval nextInterval(Clock clock) {
    TimeInterval nextInterval = null;
    int i = 0;
    List<DaySchedule> schedules = getUpcomingDays(clock);
    if (!schedules.isEmpty()) {
      int i2 = 1;
      while (true) {
        if (i2 >= schedules.size()) {
          break;
        }
        nextInterval = schedules.get(i2).firstInterval();
        if (nextInterval != null) {
          i = 1;
          break;
        }
        i2++;
      }
      if (i == 0) {
        nextInterval = schedules.get(0).firstInterval();
      }
    }
    return nextInterval;
  }

  /**
   * The stored proto is parsed again on every call, so each call returns a fresh Batch, or null
   * when specialHours was never set.
   */
  @Nullable
  public final Batch getSpecialHours() {
    SerializableProto<Batch> serializableProto = this.specialHours;
    Parser parser = (Parser) Batch.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.GET_PARSER, null);
    Batch defaultInstance = Batch.DEFAULT_INSTANCE;
    return (Batch) (serializableProto != null ? serializableProto.parseValue(parser, defaultInstance) : null);
  }

  /**
   * Normally this is today's weekday schedule, but when now falls inside an interval that began
   * earlier, that interval's start day is returned instead. For example, at Sat 01:00 inside Fri
   * 22:00 to Sat 02:00, it returns Friday.
   */
  public final DaySchedule getCurrentDaySchedule(Clock clock) {
    calendar.setTimeInMillis(clock.currentTimeMillis());
    calendar.setTimeZone(this.timeZone);

    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

    DaySchedule currentDaySchedule = getOrCreateDay(hoursByDay, DayOfWeek.fromCalendarDay(dayOfWeek));
    TimeInterval currentInterval = currentDaySchedule.intervalAt(calendar);
    if (currentInterval != null) {
      currentDaySchedule = getOrCreateDay(hoursByDay, currentInterval.startDay);
    }
    return currentDaySchedule;
  }

  /**
   * Returns seven schedules in order, starting at the day from getCurrentDaySchedule and wrapping
   * around the week; it throws when hoursByDay is null, so status code reaches it only after that
   * check.
   */
  public final List<DaySchedule> getUpcomingDays(Clock clock) {
    if (this.hoursByDay == null) {
      throw new NullPointerException();
    } else {
      int length = DayOfWeek.values().length;
      Preconditions.checkArgument(length >= 0, "%s cannot be negative but was: %s", "initialArraySize", length);
      List<DaySchedule> nonNullList = new ArrayList<>(length);
      DayOfWeek dayInDeque = getCurrentDaySchedule(clock).day;
      for (int i = 0; i < DayOfWeek.values().length; i++) {
        DaySchedule daySchedule = getOrCreateDay(this.hoursByDay, dayInDeque);
        nonNullList.add(daySchedule);
        int number = dayInDeque.dayNumber;
        int index = number - 1;
        if (number == 0) {
          throw null;
        }
        // The zero-based index of the next day is (dayNumber - 1 + 1) % 7, so the day after index
        // 6 wraps to index 0.
        dayInDeque = DayOfWeek.fromIndex((index + 1) % 7);
      }
      return nonNullList;
    }
  }

  /**
   * Returns the schedules in DayOfWeek declaration order rather than starting from today.
   */
  public final List<DaySchedule> getAllDays() {
    if (this.hoursByDay == null) {
      throw new NullPointerException();
    }
    int length = DayOfWeek.values().length;
    Preconditions.checkArgument(length >= 0, "%s cannot be negative but was: %s", "initialArraySize", length);
    List<DaySchedule> allDays = new ArrayList<>(length);
    for (DayOfWeek dayOfWeek : DayOfWeek.values()) {
      DaySchedule daySchedule = getOrCreateDay(this.hoursByDay, dayOfWeek);
      allDays.add(daySchedule);
    }
    return allDays;
  }

  /**
   * With a null map, it returns a fresh schedule that is not stored anywhere; otherwise a missing
   * day is inserted, so later calls return the same object.
   */
  public static DaySchedule getOrCreateDay(@Nullable Map<DayOfWeek, DaySchedule> map, DayOfWeek dayOfWeek) {
    DaySchedule daySchedule;
    if (map == null) {
      daySchedule = new DaySchedule(dayOfWeek);
    } else {
      if (!map.containsKey(dayOfWeek)) {
        daySchedule = new DaySchedule(dayOfWeek);
        map.put(dayOfWeek, daySchedule);
      } else {
        daySchedule = map.get(dayOfWeek);
      }
    }
    return daySchedule;
  }

  /**
   * Converts each selection into intervals. MODE_TWO entries are skipped, a single item yields an
   * opening-only or closing-only interval, and a pair yields a range in either order, with the
   * opening passed first. Any other item count contributes nothing.
   */
  public static List<TimeInterval> parseIntervals(Batch b, TimeZone timeZone) {
    List<TimeInterval> timeIntervalList = new ArrayList<>();
    for (Selection2 selection : b.entries) {
      int mode = ModeKind.forNumber(selection.limit);
      if (mode == 0) {
        mode = ModeKind.MODE_ONE;
      }
      if (mode == ModeKind.MODE_TWO) {
        selection.toString();
      } else if (selection.items.size() == 1) {
        if (IntervalClauses.isOpening(selection.items.get(0))) {
          timeIntervalList.addAll(TimeInterval.fromOpening(selection.items.get(0), timeZone));
        } else if (IntervalClauses.isClosing(selection.items.get(0))) {
          timeIntervalList.addAll(TimeInterval.fromClosing(selection.items.get(0), timeZone));
        }
      } else if (selection.items.size() == 2) {
        if (IntervalClauses.isOpening(selection.items.get(0)) && IntervalClauses.isClosing(selection.items.get(1))) {
          timeIntervalList.addAll(TimeInterval.fromRange(selection.items.get(0), selection.items.get(1), timeZone));
        } else if (IntervalClauses.isClosing(selection.items.get(0)) && IntervalClauses.isOpening(selection.items.get(1))) {
          timeIntervalList.addAll(TimeInterval.fromRange(selection.items.get(1), selection.items.get(0), timeZone));
        }
      } else {
        selection.items.size();
      }
    }
    return timeIntervalList;
  }

  /**
   * Sorts the list and removes each interval covered by the element just before it in sorted
   * order, comparing against that element even when it was removed. It then drops the first
   * interval if the last one covers it, which handles ranges that wrap around the week; an empty
   * list is left unchanged.
   */
  public static void normalizeIntervals(List<TimeInterval> timeIntervalList) {
    if (timeIntervalList.size() > 0) {
      Collections.sort(timeIntervalList);
      Iterator<TimeInterval> iterator = timeIntervalList.iterator();
      TimeInterval timeInterval = iterator.next();
      while (iterator.hasNext()) {
        TimeInterval next = iterator.next();
        if (timeInterval.covers(next)) {
          iterator.remove();
        }
        timeInterval = next;
      }
      if (timeIntervalList.get(timeIntervalList.size() - 1).covers(timeIntervalList.get(0))) {
        timeIntervalList.remove(0);
      }
    }
  }

  /**
   * Prints the per-day map, or a placeholder when no hours were built.
   */
  @Override // java.lang.Object
  public final String toString() {
    EnumMap<DayOfWeek, DaySchedule> enumMap = this.hoursByDay;
    return enumMap != null ? enumMap.toString() : "(No open hours data)";
  }
}
