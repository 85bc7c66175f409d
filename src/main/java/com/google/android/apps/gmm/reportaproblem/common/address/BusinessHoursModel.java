/*
 * Holds the editable opening hours of one weekday. The constructor keeps only the schedule
 * intervals for that day, turns them into rows, keeps separate clones as defaults and builds a
 * summary string. getBinding toggles open and closed, getErrorBinding pulls queued entries into
 * the rows, and getHintBinding restores the defaults. Each change recomputes the summary and
 * reports to the ListModelListener.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import android.content.Context;

import com.google.android.apps.gmm.af.hours.DayOfWeek;
import com.google.android.apps.gmm.af.hours.DaySchedule;
import com.google.android.apps.gmm.af.hours.TimeInterval;
import com.google.android.apps.gmm.reportaproblem.common.form.SectionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.at;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gu;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Model for editing the business hours of a single day
 */
public class BusinessHoursModel implements SectionModel {
    public final DayOfWeek dayOfWeek;
    public final Context context;
    /**
     * The live rows that getRows returns and that the bindings change.
     */
    public final List<BusinessHoursItem> currentEntries;
    // Entries waiting to be added to the current entries, in order.
    public final Deque<BusinessHoursItem> pendingEntries;
    public final TimeSlotActions entryListener;
    private final String initialSummary;
    /**
     * Recomputed by updateSummary. getValue returns it only while editing; otherwise it returns
     * initialSummary, which is fixed at construction.
     */
    private String summary;
    /**
     * Clones made at construction, so edits to currentEntries do not change what resetToDefaults
     * restores.
     */
    public final List<BusinessHoursItem> defaultEntries;
    public final ListModelListener listener;
    public final boolean isEditing;
    /**
     * Starts false. The bindings flip it, and isRequired, isSecure and isMultiline read it.
     */
    public boolean isOpen;

    public static final Comparator<BusinessHoursItem> ENTRY_ORDER = new BusinessHoursComparator();

    public BusinessHoursModel(
            Context context, ListModelListener listener, DayOfWeek day,
            @Nullable DaySchedule schedule, boolean editing) {
        this.context = context;
        this.listener = listener;
        this.dayOfWeek = day;
        this.isEditing = editing;
        this.currentEntries = new ArrayList<>();
        this.pendingEntries = new ArrayDeque<>();
        this.entryListener = new TimeSlotActions(this);
        List<String> summaryFragments = new ArrayList<>();
        eh<BusinessHoursItem> entriesBuilder = en.g();
        if (schedule != null) {
            for (TimeInterval interval : schedule.timeIntervals) {
                // Intervals for other days are skipped, so a schedule with nothing for this day
                // yields no rows and the CLOSED summary.
                if (interval.day.equals(dayOfWeek)) {
                    // Hour and minute come from each Calendar end, so a 9:00 to 17:30 interval
                    // becomes create(9, 0, 17, 30).
                    TimeRange timeRange = TimeRange.create(
                            interval.start.get(Calendar.HOUR_OF_DAY),
                            interval.start.get(Calendar.MINUTE),
                            interval.end.get(Calendar.HOUR_OF_DAY),
                            interval.end.get(Calendar.MINUTE));
                    BusinessHoursItem item = new BusinessHoursItem(context, entryListener, timeRange);
                    currentEntries.add(item);
                    // A separate clone goes into the defaults, so the row in currentEntries and
                    // its default are different objects.
                    entriesBuilder.b((BusinessHoursItem) ((BusinessHoursItem) ((BusinessHoursItem) item).clone()));
                    summaryFragments.add(item.toString());
                }
            }
        }
        // With fragments "9:00–12:00" and "13:00–17:00", the result is the two joined by the
        // separator string; with no fragments, it is the CLOSED string.
        this.summary = summaryFragments.isEmpty() ?
                context.getString(R.string.CLOSED) :
                new at(context.getString(R.string.BUSINESS_HOURS_TIMESPAN_SEPARATOR)).a(
                        new StringBuilder(), summaryFragments.iterator()).toString();
        this.initialSummary = summary;
        this.defaultEntries = (en<BusinessHoursItem>) entriesBuilder.a();
    }

    @Override
    public final List<BusinessHoursItem> getRows() {
        return currentEntries;
    }

    public final boolean hasOpenEntry() {
        for (BusinessHoursItem entry : currentEntries) {
            if (entry.isSelected()) return true;
        }
        return false;
    }

    // Enabled while an entry is selected or has a missing or inverted time range; otherwise
    // only while the day is not open.
    @Override
    public Boolean isEnabled() {
        if (hasOpenEntry()) return true;
        for (BusinessHoursItem entry : currentEntries) {
            TimeRange hours = entry.hours;
            if (hours != null && hours.getEndHour() < hours.getStartHour()) return true;
        }
        for (BusinessHoursItem entry : currentEntries) {
            if (entry.hours == null) return true;
        }
        // isSecure returns isOpen, so this is true only while the day is closed.
        return !this.isSecure();
    }

    @Override
    public Boolean isRequired() {
        return !isOpen;
    }

    @Override
    public final Boolean isHidden() {
        return currentEntries.isEmpty();
    }

    @Override
    public final Boolean isFocused() {
        // True when the schedule gave no interval for this day.
        return defaultEntries.isEmpty();
    }

    @Override
    public final String getValue() {
        return isEditing ? summary : initialSummary;
    }

    /**
     * Must run after any change to currentEntries, or getValue shows a stale summary while
     * editing.
     */
    final void updateSummary() {
        int size = currentEntries.size();
        com.google.common.c.bf.a(size, "initialArraySize");
        List<String> summaryFragments = new ArrayList<>(size);
        for (BusinessHoursItem entry : currentEntries) {
            // Rows whose text is empty add nothing to the summary; if every row is empty, the
            // summary becomes CLOSED.
            if (!entry.toString().isEmpty())
                summaryFragments.add(entry.toString());
        }
        summary = summaryFragments.isEmpty() ?
                context.getString(R.string.CLOSED) :
                new at(context.getString(R.string.BUSINESS_HOURS_TIMESPAN_SEPARATOR)).a(
                        new StringBuilder(), summaryFragments.iterator()).toString();
    }

    @Override
    public String getHint() {
        return context.getString(this.dayOfWeek.nameResId);
    }

    @Override
    public Boolean isReadOnly() {
        return false;
    }

    @Override
    public Boolean isMultiline() {
        return this.isOpen && !this.isEditing;
    }

    @Override
    public Boolean isNumeric() {
        return !this.isEditing;
    }

    @Override
    public Boolean isSecure() {
        return this.isOpen;
    }

    @Override
    public @Nullable String getError() {
        return null;
    }

    // Adds the first pending entry, or the first pending entry whose range fits after the last
    // current entry. If none is added, the listener is told to refresh.
    private final void addNextPendingEntry() {
        if (pendingEntries.isEmpty()) {
            listener.onModelRefreshed(this);
            return;
        }
        // With no rows yet, the head of the queue is moved in and removed from the queue.
        if (currentEntries.isEmpty()) {
            currentEntries.add(pendingEntries.removeFirst());
            updateSummary();
            return;
        }

        for (BusinessHoursItem pending : pendingEntries) {
            TimeRange pendingTime = pending.hours;
            TimeRange currentTime = gu.a(currentEntries).hours;
            // A pending entry or last row with a null range never qualifies, so the loop falls
            // through to the refresh call.
            if (pendingTime != null && currentTime != null &&
                    pendingTime.isNotAfter(currentTime)) {
                currentEntries.add(pending);
                updateSummary();
                return;
            }
        }
        listener.onModelRefreshed(this);
    }

    // Replaces the current entries with copies of the default entries.
    private final void resetToDefaults() {
        // Clearing the queue first means a later addNextPendingEntry finds it empty and only
        // refreshes.
        pendingEntries.clear();
        currentEntries.clear();
        for (BusinessHoursItem entry : defaultEntries) {
            currentEntries.add((BusinessHoursItem) entry.clone());
        }
        // The listener is notified before the summary is rebuilt.
        listener.onModelChanged(this);
        updateSummary();
    }

    // Toggles the open state.
    @Override
    public DefaultInstanceHolder getBinding() {
        if (isOpen) {
            // Closing an open day restores the default rows; the listener then hears
            // onModelChanged twice, once here and once below.
            resetToDefaults();
        } else if (Boolean.valueOf(currentEntries.isEmpty()) && this.isEditing) {
            // Opening pulls a queued entry only when editing with no rows yet.
            addNextPendingEntry();
        }
        // The flip comes after the row changes, so the calls above see the previous state.
        isOpen = !isOpen;
        CurvularViews.unbind(this);
        listener.onModelChanged(this);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getErrorBinding() {
        addNextPendingEntry();
        CurvularViews.unbind(this);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getHintBinding() {
        resetToDefaults();
        CurvularViews.unbind(this);
        return DefaultInstanceHolder.INSTANCE;
    }
}
