/*
 * Finds the commute window, if any, that the current time falls in, using the commute days and the
 * work and home departure times from CommuteSettings. Work windows are the two hours ending at the
 * work departure, tried for today and then tomorrow. Home windows are the two hours starting at
 * the home departure, tried on one day and then the day before. The first match becomes a
 * TransitTime holding the window's start, its length and a WORK or HOME place type.
 */
package com.google.android.apps.gmm.directions.commute.setup2;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.directions.commute.api.CommuteSettings;
import com.google.android.apps.gmm.directions.commute.api.TimeProvider;
import com.google.android.apps.gmm.directions.commute.places.LegPlaceMapper;
import com.google.android.apps.gmm.transit.proto.PlaceType;
import com.google.android.apps.gmm.transit.proto.TransitPlace;
import com.google.android.apps.gmm.transit.proto.TransitPlaceBuilder;
import com.google.android.apps.gmm.transit.proto.TransitTime;
import com.google.android.apps.gmm.transit.proto.TransitTimeBuilder;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.c.ec;
import com.google.common.c.eh;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.nk;
import com.google.maps.proto.SizeMessage;

import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class CommuteTimeProvider implements TimeProvider {

    /**
     * Window length for both directions: 2 hours, or 7200 seconds.
     */
    private static final long WINDOW_SECONDS = TimeUnit.HOURS.toSeconds(2L);

    private final CommuteSettings settings;
    private final Clock clock;

    @f.b.a_2
    public CommuteTimeProvider(
            Clock clock,
            CommuteSettings settings) {
        this.clock = clock;
        this.settings = settings;
    }

    @Override
    public Optional<TransitTime> getCurrentCommuteWindow() {
        long now = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(clock.currentTimeMillis());
        calendar.getTimeInMillis();
        // Calendar.get(7) is DAY_OF_WEEK. Today is mapped through DayNumbers.calendarDayNumbers
        // and the settings' days through DayNumbers.isoDayNumbers, so both sides become Weekday
        // values.
        Weekday day = (Weekday) ((ec) DayNumbers.calendarDayNumbers.b()).get(calendar.get(7));
        eh builder = new gc<>();
        Iterator it = settings.getCommuteDays().iterator();
        while (it.hasNext()) {
            Integer val = (Integer) it.next();
            builder.b((Weekday) ((ec) DayNumbers.isoDayNumbers.b()).get(val));
        }
        // Only today's weekday is tested, so on a non-commute day no window is returned, including
        // tomorrow's work window or yesterday's home window.
        if (!((gb) builder.a()).contains(day)) {
            return Optional.absent();
        }

        SizeMessage setupTime = settings.getWorkDepartureTime();
        // setCalendarTime keeps today's date and replaces the time of day; for a departure of
        // 08:30 the window is 06:30 to 08:30 today, in seconds.
        setCalendarTime(calendar, setupTime);
        long timeInMillis = calendar.getTimeInMillis();
        long tripTimeInSec = TimeUnit.MILLISECONDS.toSeconds(timeInMillis);
        long windowStart = tripTimeInSec - WINDOW_SECONDS;
        nk timeWindow = nk.b(Long.valueOf(windowStart), Long.valueOf(tripTimeInSec));
        Long nowValue = now;

        if (timeWindow.a.a(nowValue) && !timeWindow.b.a(nowValue)) {
            TransitTime transitTime = buildTransitTime(timeWindow, PlaceType.WORK);
            if (transitTime == null) {
                throw new NullPointerException();
            }
            return Optional.of(transitTime);
        }

        // Calendar.add(6, 1) moves one DAY_OF_YEAR forward, which catches a window that starts
        // before midnight. With a 00:30 departure, at 23:00 the current time falls in the window
        // from 22:30 today to 00:30 tomorrow.
        calendar.add(6, 1);
        timeInMillis = calendar.getTimeInMillis();
        tripTimeInSec = TimeUnit.MILLISECONDS.toSeconds(timeInMillis);
        windowStart = tripTimeInSec - WINDOW_SECONDS;
        timeWindow = nk.b(Long.valueOf(windowStart), Long.valueOf(tripTimeInSec));

        if (timeWindow.a.a(nowValue) && !timeWindow.b.a(nowValue)) {
            TransitTime transitTime = buildTransitTime(timeWindow, PlaceType.WORK);
            if (transitTime == null) {
                throw new NullPointerException();
            }
            return Optional.of(transitTime);
        }

        // Home checks use a fresh calendar, since the work calendar has been moved a day ahead.
        Calendar calendarHome = Calendar.getInstance();
        calendarHome.setTimeInMillis(clock.currentTimeMillis());
        calendarHome.getTimeInMillis();
        SizeMessage homeTime = settings.getHomeDepartureTime();
        // When LegPlaceMapper.isNextDay is true for the home time, the date moves forward a day
        // before the time is set, and back a day once the window is computed.
        if (LegPlaceMapper.isNextDay(homeTime)) {
            calendarHome.add(6, 1);
        }
        setCalendarTime(calendarHome, homeTime);
        timeInMillis = calendarHome.getTimeInMillis();
        // Home windows start at the departure time and end two hours later, the reverse of the
        // work windows.
        timeWindow = nk.b(Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(timeInMillis)),
                Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(timeInMillis) + WINDOW_SECONDS));
        if (LegPlaceMapper.isNextDay(homeTime)) {
            calendarHome.add(6, -1);
        }

        if (timeWindow.a.a(nowValue) && !timeWindow.b.a(nowValue)) {
            TransitTime transitTime = buildTransitTime(timeWindow, PlaceType.HOME);
            if (transitTime == null) {
                throw new NullPointerException();
            }
            return Optional.of(transitTime);
        }

        // Goes one more day back from the calendar's date, which catches a window that began
        // yesterday. With a 23:30 home time that isNextDay does not flag, at 00:45 the current
        // time lies in yesterday's window from 23:30 to 01:30.
        calendarHome.add(6, -1);
        timeInMillis = calendarHome.getTimeInMillis();
        timeWindow = nk.b(Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(timeInMillis)),
                Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(timeInMillis) + WINDOW_SECONDS));

        if (timeWindow.a.a(nowValue) && !timeWindow.b.a(nowValue)) {
            TransitTime transitTime = buildTransitTime(timeWindow, PlaceType.HOME);
            if (transitTime == null) {
                throw new NullPointerException();
            }
            return Optional.of(transitTime);
        }

        return Optional.absent();
    }

    /**
     * Copies height, offsetX and offsetY into HOUR_OF_DAY, MINUTE and SECOND, leaving the date
     * unchanged, and returns the same calendar.
     */
    private static Calendar setCalendarTime(Calendar calendar, SizeMessage time) {
        if (calendar == null) {
            throw new NullPointerException();
        }
        calendar.set(Calendar.HOUR_OF_DAY, time.height);
        calendar.set(Calendar.MINUTE, time.offsetX);
        calendar.set(Calendar.SECOND, time.offsetY);
        calendar.getTimeInMillis();
        return calendar;
    }

    /**
     * startSeconds comes from timeWindow.a, and durationSeconds is timeWindow.b minus
     * timeWindow.a. Presence bits 1, 2 and 4 mark start, duration and place, and the nested
     * TransitPlace records the PlaceType number.
     */
    private static TransitTime buildTransitTime(nk<Long> timeWindow, PlaceType placeType) {
        TransitTimeBuilder timeBuilder = (TransitTimeBuilder) (bl) TransitTime.DEFAULT_INSTANCE.a(br.e, null);
        long start = timeWindow.a.a().longValue();
        timeBuilder.G();
        TransitTime time = (TransitTime) timeBuilder.b_3;
        time.presenceBits |= 1;
        time.startSeconds = start;
        long end = timeWindow.b.a().longValue();
        long windowStart = timeWindow.a.a().longValue();
        timeBuilder.G();
        time = (TransitTime) timeBuilder.b_3;
        time.presenceBits |= 2;
        time.durationSeconds = end - windowStart;
        TransitPlaceBuilder placeBuilder = (TransitPlaceBuilder) (bl) TransitPlace.DEFAULT_INSTANCE.a(br.e, null);
        placeBuilder.G();
        TransitPlace place = (TransitPlace) placeBuilder.b_3;
        if (placeType == null) {
            throw new NullPointerException();
        }
        place.presenceBits |= 1;
        place.type = placeType.number;
        timeBuilder.G();
        time = (TransitTime) timeBuilder.b_3;
        time.place = (TransitPlace) (bk) placeBuilder.L();
        time.presenceBits |= 4;
        return (TransitTime) (bk) timeBuilder.L();
    }
}
