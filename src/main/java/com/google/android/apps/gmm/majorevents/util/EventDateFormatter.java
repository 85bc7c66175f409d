/*
 * Formats an event interval's dates and times for display and tells whether it spans several days.
 * Time zones come from the event's search result: the thumbnail field is used when bit 0x80 of
 * rank is set, otherwise j_2.b(). formatDateRange and isMultiDay convert millisecond instants into
 * per-zone dates before comparing them. formatTimeRange instead builds a java.util.TimeZone from
 * an id and hands seconds to TimeFormatter.
 */
package com.google.android.apps.gmm.majorevents.util;

import android.app.Activity;
import android.text.format.DateUtils;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.majorevents.events.MajorEvent;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.common.a.bf;
import com.google.maps.entity.Interval;
import com.google.maps.entity.IntervalBuilder;
import com.google.maps.fuel.SearchResult;

import java.util.Formatter;
import java.util.TimeZone;

import org.b.a.a.e_2;
import org.b.a.a.f_2;
import org.b.a.j_2;
import org.b.a.w;

public final class EventDateFormatter {
    
    public EventDateFormatter() {
        super();
    }
    
    public static final String formatDateRange(Interval range, MajorEvent event, Clock clock, Activity activity) {
        j_2 timeZone;
        // Captured before any rewrite of range, so the formatted fallback date always uses the
        // caller's original end.
        long endMillis = range.end;
        SearchResult searchResult = event.eventProto.searchResult;
        if(searchResult == null) {
            searchResult = SearchResult.DEFAULT_INSTANCE;
        }
        // Same zone choice as getTimeZone. A null searchResult is replaced with
        // SearchResult.DEFAULT_INSTANCE before and after the bit test, so neither read
        // dereferences null.
        if((searchResult.rank & 0x80) == 128) {
            searchResult = event.eventProto.searchResult;
            if(searchResult == null) {
                searchResult = SearchResult.DEFAULT_INSTANCE;
            }
            timeZone = j_2.a(searchResult.thumbnail);
        }
        else {
            timeZone = j_2.b();
        }
        long now = clock.currentTimeMillis();
        // When start is not after end, range is rebuilt as a merged copy with flag bit 2 set and
        // start overwritten by end. For example, start 100 and end 200 become start 200 and end
        // 200.
        if(range.start <= range.end) {
            bl builder = (bl) range.a(br.e, null);
            builder.G();
            bk copy = builder.b_3;
            ds.a.a(copy.getClass()).b(copy, range);
            IntervalBuilder intervalBuilder = (IntervalBuilder) builder;
            long end = range.end;
            intervalBuilder.G();
            Interval message = (Interval) intervalBuilder.b_3;
            message.flags |= 2;
            message.start = end;
            range = ((Interval) (bk) intervalBuilder.L());
        }
        // Each instant is shifted from j_2.a into the chosen zone before its date is taken, so the
        // comparisons below use calendar dates in that zone.
        f_2 endInZone = new org.b.a.b_2(range.end, j_2.a).a(timeZone);
        w endDate = new w(endInZone.b, endInZone.a);
        f_2 startInZone = new org.b.a.b_2(range.start, j_2.a).a(timeZone);
        w startDate = new w(startInZone.b, startInZone.a);
        f_2 nowInZone = new org.b.a.b_2(now, j_2.a).a(timeZone);
        e_2 today = new w(nowInZone.b, nowInZone.a);
        // "Today" is shown while the current date lies within the range.
        return today.a(endDate) >= 0 && today.a(startDate) <= 0 ? activity.getResources().getString(R.string.TODAY) : DateUtils.formatDateRange(activity, new Formatter(new StringBuilder()), endMillis, endMillis, 524304 /* FORMAT_ABBREV_ALL|FORMAT_SHOW_DATE */, timeZone.d).toString();
    }
    
    private static j_2 getTimeZone(MajorEvent event) {
        SearchResult searchResult = event.eventProto.searchResult;
        if(searchResult == null) {
            searchResult = SearchResult.DEFAULT_INSTANCE;
        }
        if((searchResult.rank & 0x80) == 0x80) {
            searchResult = event.eventProto.searchResult;
            if(searchResult == null) {
                searchResult = SearchResult.DEFAULT_INSTANCE;
            }
            return j_2.a(searchResult.thumbnail);
        }
        return j_2.b();
    }
    
    /**
     * Returns an empty string when flag bit 1 is clear, without looking at the zone id.
     */
    public static final String formatTimeRange(String timeZoneId, Interval range, Activity activity, boolean alwaysIncludeMinutes) {
        String formatted;
        if((range.flags & 1) == 0) {
            return "";
        }
        // bf.a decides whether to fall back to the device default zone. TimeZone.getTimeZone
        // returns GMT for an id it does not recognize.
        TimeZone zone = bf.a(timeZoneId) ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZoneId);
        // With flag bit 2 set, both fields are passed as seconds, end first and then start. For
        // example, end 5000 and start 9000 milliseconds become 5 and 9.
        if((range.flags & 2) == 2) {
            formatted = TimeFormatter.formatTimeRange(activity, range.end / 1000L, range.start / 1000L, zone, alwaysIncludeMinutes);
        }
        else {
            long endSeconds = range.end / 1000L;
            formatted = TimeFormatter.formatTimeRange(activity, endSeconds, endSeconds, zone, alwaysIncludeMinutes);
        }
        
        return formatted;
    }
    
    /**
     * Returns false whenever start is not after end. Otherwise it compares the zone-local dates of
     * end and start from getTimeZone.
     */
    public static boolean isMultiDay(Interval range, MajorEvent event) {
        boolean result = false;
        if(range.start > range.end) {
            f_2 endInZone = new org.b.a.b_2(range.end, j_2.a).a(EventDateFormatter.getTimeZone(event));
            e_2 endDate = new w(endInZone.b, endInZone.a);
            f_2 startInZone = new org.b.a.b_2(range.start, j_2.a).a(EventDateFormatter.getTimeZone(event));
            if(endDate.a(new w(startInZone.b, startInZone.a)) == 0) {
                result = true;
            }
            // Inverts the match, so the result is true exactly when endDate.a(...) is non-zero; a
            // zero comparison ends as false.
            result = !result;
        }
        return result;
    }
}
