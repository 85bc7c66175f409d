/*
 * Converts business hours between the OpenHours/HoursProto form and the report-a-problem form
 * models, and builds per-day text summaries for display. createRows turns OpenHours into one
 * BusinessHoursModel section per day. After editing, toHoursInfoFromRows passes those sections
 * through toProtoFromRows into a Batch schedule and wraps it in a new OpenHours, while
 * createDaySummariesBySet renders the same sections as text. The deprecated methods do the same
 * for the older ItemModel editors: createDayEditors builds them, toHoursInfo and toProto encode
 * them, and createDaySummaries summarizes them. Every member is static, and the comparator is the
 * only shared state.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import android.content.Context;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.af.hours.DayOfWeek;
import com.google.android.apps.gmm.af.hours.DaySchedule;
import com.google.android.apps.gmm.af.hours.OpenHours;
import com.google.android.apps.gmm.af.hours.TimeInterval;
import com.google.android.apps.gmm.reportaproblem.common.form.ChoiceModel;
import com.google.android.apps.gmm.reportaproblem.common.form.DetailModel;
import com.google.android.apps.gmm.reportaproblem.common.form.ItemModel;
import com.google.android.apps.gmm.reportaproblem.common.form.SectionModel;
import com.google.android.apps.gmm.reportaproblem.common.form.SectionRowModel;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.bf;
import com.google.placeinfo.proto.hours.HoursProto;
import com.google.placeinfo.proto.hours.HoursProtoBuilder;
import com.google.proto.records.Batch;
import com.google.proto.records.BatchBuilder;
import com.google.proto.records.Config;
import com.google.proto.records.ConfigBuilder;
import com.google.proto.records.DirectionKind;
import com.google.proto.records.LevelKind;
import com.google.proto.records.Selection2;
import com.google.proto.records.SelectionBuilder;
import com.google.proto.records.Target2;
import com.google.proto.records.TargetBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class BusinessHoursHelper {

    /**
     * Orders editor items by start hour, then start minute, so createDaySummaries lists each day's
     * timespans in start order; HoursComparator has no fields, so one instance is shared by all
     * calls.
     */
    private static final Comparator<ItemModel> hoursComparator = new HoursComparator();

    /**
     * Builds one section per day for the rows editor. With no hours at all (a null openHours or a
     * null hoursByDay) it returns a blank section for every DayOfWeek value, passing true as the
     * last argument. Otherwise the sections follow getAllDays, each with its own DaySchedule and
     * false. The list capacity is the number of DayOfWeek values.
     */
    public static List<SectionModel> createRows(@f.a.a_2 OpenHours openHours, Context context, ListModelListener listener) {
        int length = DayOfWeek.values().length;
        bf.a(length, "initialArraySize");
        List<SectionModel> sections = new ArrayList<>(length);
        if (openHours == null || openHours.hoursByDay == null) {
            for (DayOfWeek day : DayOfWeek.values()) {
                sections.add(new BusinessHoursModel(context, listener, day, null, true));
            }
        } else {
            for (DaySchedule entry : openHours.getAllDays()) {
                sections.add(new BusinessHoursModel(context, listener, entry.day, entry, false));
            }
        }
        return sections;
    }

    /**
     * Groups the schedule's intervals into editor models: intervals whose toString text is equal
     * share one model, which gains a selected day for each day they appear on. openHours must be
     * non-null, and a null hoursByDay gives an empty list. Example: if Monday and Tuesday both
     * yield the same interval text, the Monday pass creates a model with only Monday selected, and
     * the Tuesday pass then selects Tuesday on that same model, so the list holds one model.
     */
    @Deprecated
    public static List<OpeningHoursModel> createDayEditors(OpenHours openHours, Context context) {
        List<OpeningHoursModel> models = new ArrayList<>();
        if (openHours.hoursByDay != null) {
            HashMap<String, OpeningHoursModel> visible = new HashMap<>();
            for (DaySchedule entry : openHours.getAllDays()) {
                for (TimeInterval interval : entry.intervals) {
                    // Only intervals that belong to the schedule's own day are used; an interval
                    // stored under a different day is skipped.
                    if (entry.day.equals(interval.day)) {
                        Calendar start = interval.start;
                        Calendar end = interval.end;
                        String key = interval.toString();
                        if (visible.containsKey(key)) {
                            visible.get(key).setSelection(entry.day, true);
                        } else {
                            // A new model starts with every day cleared, and then only the current
                            // day is selected.
                            OpeningHoursModel model = new OpeningHoursModel(context);
                            model.setSelection(DayOfWeek.MONDAY, false);
                            model.setSelection(DayOfWeek.TUESDAY, false);
                            model.setSelection(DayOfWeek.WEDNESDAY, false);
                            model.setSelection(DayOfWeek.THURSDAY, false);
                            model.setSelection(DayOfWeek.FRIDAY, false);
                            model.setSelection(DayOfWeek.SATURDAY, false);
                            model.setSelection(DayOfWeek.SUNDAY, false);
                            model.setSelection(entry.day, true);
                            // A day counts as always open if any of its intervals spans 24 hours,
                            // not just the one being keyed; always open also forces isClosed to
                            // false.
                            boolean alwaysOpen = false;
                            for (TimeInterval tempInterval : entry.intervals) {
                                if (TimeInterval.isOpen24Hours(tempInterval.startTime, tempInterval.endTime)) {
                                    alwaysOpen = true;
                                    break;
                                }
                            }
                            model.isAlwaysOpen = alwaysOpen;
                            if (alwaysOpen) {
                                model.isClosed = false;
                            }

                            ed.a(model);
                            // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE.
                            int hours = start.get(11);
                            int minutes = start.get(12);
                            model.startHour = hours;
                            model.endHour = minutes;
                            ed.a(model);
                            hours = end.get(11);
                            minutes = end.get(12);
                            model.startMinute = hours;
                            model.endMinute = minutes;
                            ed.a(model);

                            // Registering the model under its key lets later days with the same
                            // interval text add to this model instead of creating another.
                            visible.put(key, model);
                            models.add(model);
                        }
                    }
                }
            }
        }
        return models;
    }

    /**
     * Encodes the editor models with toProto and stores the resulting Batch as the schedule of a
     * new HoursProto, setting bit 256 of its flags alongside it. It then builds an OpenHours from
     * that proto, the given tzOffset and false. A null batch throws NullPointerException before
     * anything is stored.
     */
    @Deprecated
    public static <T extends ItemModel> OpenHours toHoursInfo(List<T> models, String tzOffset) {
        Batch batch = toProto(models);
        // Reads OpenHours' static field before the proto is built.
        Object unused = OpenHours.DEFAULT;
        HoursProtoBuilder builder = (HoursProtoBuilder) HoursProto.DEFAULT_INSTANCE.a(br.e, null);

        builder.G();
        HoursProto openHours = (HoursProto) builder.b_3;
        if (batch == null) {
            throw new NullPointerException();
        }

        openHours.schedule = batch;
        openHours.flags |= 256;
        OpenHours hoursInfo = new OpenHours((HoursProto) builder.L(), tzOffset, false);
        return hoursInfo;
    }

    /**
     * Writes one Selection2 entry for each selected day of each model, so a model covering three
     * days adds three entries. Each entry holds a day range from that day to the next. Unless the
     * model's isSaved flag marks it as open 24 hours, the entry also holds a second target with
     * the start and end time. Entries follow model order, then the iteration order of each model's
     * selected-day set.
     */
    @Deprecated
    public static <T extends ItemModel> Batch toProto(List<T> models) {
        BatchBuilder batchProto = (BatchBuilder) Batch.DEFAULT_INSTANCE.a(br.e, null);
        for (T model : models) {
            DetailModel detail = model.getDetail();
            Set<DayOfWeek> selectedDays = detail.getSelectedItems();
            boolean is24Hours = detail.isSaved();
            for (DayOfWeek selectedDay : selectedDays) {
                SelectionBuilder proto = (SelectionBuilder) Selection2.DEFAULT_INSTANCE.a(br.e, null);
                // Days are written as dayNumber minus one, and a dayNumber of 0 throws
                // NullPointerException. Example: dayNumber 3 is written as 2.
                int selectedDayNumber = selectedDay.dayNumber - 1;
                if (selectedDay.dayNumber == 0) {
                    throw null;
                }
                // End day of the range: the following day, or 7 after Saturday.
                int nextDayInWeek;
                // For other days, the end is the dayNumber minus one of the day at index (start +
                // 1) mod 7; for example, start 2 looks up index 3. Saturday instead takes the
                // fixed end 7, with no lookup.
                if (!selectedDay.equals(DayOfWeek.SATURDAY)) {
                    int nextDayNumber = DayOfWeek.fromIndex((selectedDayNumber + 1) % 7).dayNumber;
                    nextDayInWeek = nextDayNumber - 1;
                    if (nextDayNumber == 0) {
                        throw null;
                    }
                } else {
                    nextDayInWeek = 7;
                }

                // The day range is always the first item of the entry, and the time target, if
                // any, follows it.
                Target2 openingRange = makeHoursProto(selectedDayNumber, nextDayInWeek);
                proto.G();
                Selection2 selection = (Selection2) proto.b_3;
                if (!selection.items.a()) {
                    selection.items = bk.a(selection.items);
                }
                selection.items.add(openingRange);

                // In the time target, the start Config carries the hour in stride (width bit 4)
                // and the minute in format (width bit 2), and is stored as owner (kind bit 8). The
                // end Config is stored the same way as parent (kind bit 16). getWidth and
                // getHeight supply the start hour and minute; getStartIndex and getEndIndex supply
                // the end hour and minute.
                if (!is24Hours) {
                    TargetBuilder openingTimeSubrange = (TargetBuilder) Target2.DEFAULT_INSTANCE.a(br.e, null);
                    // DirectionKind.DEFAULT must be nonzero, since zero throws
                    // NullPointerException before the state is stored; kind bit 1 is set together
                    // with the state.
                    int state = DirectionKind.DEFAULT;
                    openingTimeSubrange.G();
                    Target2 timeSubrange = (Target2) openingTimeSubrange.b_3;
                    if (state == 0) {
                        throw new NullPointerException();
                    }
                    timeSubrange.kind |= 1;
                    if (state == 0) {
                        throw null;
                    }
                    timeSubrange.state = state;

                    ConfigBuilder startTimeProto = (ConfigBuilder) Config.DEFAULT_INSTANCE.a(br.e, null);

                    int startHour = detail.getWidth();
                    startTimeProto.G();
                    Config timeOfDay2 = (Config) startTimeProto.b_3;
                    timeOfDay2.width |= 4;
                    timeOfDay2.stride = startHour;

                    int startMinute = detail.getHeight();
                    startTimeProto.G();
                    Config timeOfDay1 = (Config) startTimeProto.b_3;
                    timeOfDay1.width |= 2;
                    timeOfDay1.format = startMinute;

                    openingTimeSubrange.G();
                    Target2 range = (Target2) openingTimeSubrange.b_3;
                    range.owner = (Config) startTimeProto.L();
                    range.kind |= 8;

                    ConfigBuilder endTimeProto = (ConfigBuilder) Config.DEFAULT_INSTANCE.a(br.e, null);

                    int endHour = detail.getStartIndex();
                    endTimeProto.G();
                    Config timeOfDay4 = (Config) endTimeProto.b_3;
                    timeOfDay4.width |= 4;
                    timeOfDay4.stride = endHour;

                    int endMinute = detail.getEndIndex();
                    endTimeProto.G();
                    Config timeOfDay3 = (Config) endTimeProto.b_3;
                    timeOfDay3.width |= 2;
                    timeOfDay3.format = endMinute;

                    openingTimeSubrange.G();
                    Target2 timeSubrange4 = (Target2) openingTimeSubrange.b_3;
                    timeSubrange4.parent = (Config) endTimeProto.L();
                    timeSubrange4.kind |= 16;

                    proto.G();
                    Selection2 hours = (Selection2) proto.b_3;
                    if (!hours.items.a()) {
                        hours.items = bk.a(hours.items);
                    }
                    hours.items.add((Target2) openingTimeSubrange.L());
                }

                // Each entry is appended once its targets are in place, so the batch holds exactly
                // one entry per model and selected day.
                batchProto.G();
                Batch batch = (Batch) batchProto.b_3;
                if (!batch.entries.a()) {
                    batch.entries = bk.a(batch.entries);
                }
                batch.entries.add((Selection2) proto.L());
            }
        }
        return (Batch) batchProto.L();
    }

    /**
     * Builds the day-range target used by toProto. It sets state DirectionKind.DEFAULT with kind
     * bit 1, then stores a start Config as owner (kind bit 8) and an end Config as parent (kind
     * bit 16). Each Config gets height LevelKind.DEFAULT minus one (width bit 16) and its day in
     * depth (width bit 8). Example: startDay 2 and endDay 3 give owner.depth 2 and parent.depth 3.
     * A zero DirectionKind.DEFAULT or LevelKind.DEFAULT throws NullPointerException.
     */
    private static Target2 makeHoursProto(int startDay, int endDay) {
        TargetBuilder openingRange = (TargetBuilder) Target2.DEFAULT_INSTANCE.a(br.e, null);

        int state = DirectionKind.DEFAULT;
        openingRange.G();
        Target2 range3 = (Target2) openingRange.b_3;
        if (state == 0) {
            throw new NullPointerException();
        }
        range3.kind |= 1;
        if (state == 0) {
            throw null;
        }
        range3.state = state;

        ConfigBuilder startDayProto = (ConfigBuilder) Config.DEFAULT_INSTANCE.a(br.e, null);

        int startLevel = LevelKind.DEFAULT;
        startDayProto.G();
        Config day4 = (Config) startDayProto.b_3;
        if (startLevel == 0) {
            throw new NullPointerException();
        }
        day4.width |= 16;
        if (startLevel == 0) {
            throw null;
        }
        // The level is stored minus one, so a level of 1 is written as 0.
        day4.height = startLevel - 1;
        startDayProto.G();
        Config day = (Config) startDayProto.b_3;
        day.width |= 8;
        day.depth = startDay;


        openingRange.G();
        Target2 range2 = (Target2) openingRange.b_3;
        range2.owner = (Config) startDayProto.L();
        range2.kind |= 8;

        ConfigBuilder endDayProto = (ConfigBuilder) Config.DEFAULT_INSTANCE.a(br.e, null);

        int endLevel = LevelKind.DEFAULT;
        endDayProto.G();
        Config day2 = (Config) endDayProto.b_3;
        if (endLevel == 0) {
            throw new NullPointerException();
        }
        day2.width |= 16;
        if (endLevel == 0) {
            throw null;
        }
        day2.height = endLevel - 1;

        endDayProto.G();
        Config day3 = (Config) endDayProto.b_3;
        day3.width |= 8;
        day3.depth = endDay;

        openingRange.G();
        Target2 range5 = (Target2) openingRange.b_3;
        range5.parent = (Config) endDayProto.L();
        range5.kind |= 16;


        return (Target2) openingRange.L();
    }

    /**
     * Produces one WeekHoursSummary per DayOfWeek, in DayOfWeek order, listing the text of every
     * editor item that selects that day. Items are first sorted by start time on a copy, which
     * leaves the caller's list unchanged and puts each day's timespans in start order.
     */
    @Deprecated
    public static List<ChoiceModel> createDaySummaries(List<? extends ItemModel> detailModels, Context context, boolean ignoreDuplicate) {
        LinkedHashMap<DayOfWeek, WeekHoursSummary> result = new LinkedHashMap<>();
        for (DayOfWeek dayOfWeek : DayOfWeek.values()) {
            result.put(dayOfWeek, new WeekHoursSummary(context, dayOfWeek));
        }

        List<ItemModel> detailModelsListSorted = new ArrayList<>(detailModels);
        Collections.sort(detailModelsListSorted, hoursComparator);
        int s = detailModelsListSorted.size();
        for (int i = 0; i < s; i++) {
            DetailModel dm = detailModelsListSorted.get(i).getDetail();

            String entryTimespan;
            // An item flagged by isSaved shows the open-24-hours text. Otherwise its start and end
            // clock times are formatted into the timespan text, read from the same detail getters
            // that toProto writes as start and end times.
            if (dm.isSaved()) {
                entryTimespan = context.getString(R.string.BUSINESS_HOURS_OPEN_24_HOURS_SUMMARY_EXPANSION);
            } else {
                entryTimespan =
                        context.getString(
                                R.string.BUSINESS_HOURS_TIMESPAN_SUMMARY,
                                TimeFormatter.formatClockTime(
                                        context,
                                        dm.getWidth(),
                                        dm.getHeight(),
                                        0),
                                TimeFormatter.formatClockTime(
                                        context,
                                        dm.getStartIndex(),
                                        dm.getEndIndex(),
                                        0));
            }

            for (DayOfWeek day : dm.getSelectedItems()) {
                // Days missing from the map are ignored, but the map is prefilled with every
                // DayOfWeek value.
                if (result.containsKey(day)) {
                    result.get(day).timespans.add(entryTimespan);
                }
            }
        }

        for (ChoiceModel choice : result.values()) {
            WeekHoursSummary summary = (WeekHoursSummary) choice;
            // A day that no item selects gets the closed-all-day text. This gives every summary at
            // least one timespan and lets days with no hours still be merged by text.
            if (summary.timespans.isEmpty()) {
                String closedAllDay = context.getString(R.string.BUSINESS_HOURS_CLOSED_ALL_DAY_SUMMARY);
                summary.timespans.add(closedAllDay);
            }
        }

        List<ChoiceModel> finalResult;
        // With ignoreDuplicate, days whose timespan lists are equal, in the same order, are folded
        // into the summary of the first such day, which keeps its place in the result. Example: if
        // Monday and Tuesday read the same and Monday comes first, the result keeps Monday's
        // summary with both days and drops Tuesday's.
        if (ignoreDuplicate) {
            finalResult = new ArrayList<>();
            HashMap<List<String>, WeekHoursSummary> duplicateCheckMap = new HashMap<>();
            for (ChoiceModel probableDuplicate : result.values()) {
                WeekHoursSummary summary = (WeekHoursSummary) probableDuplicate;
                List<String> key = summary.timespans;
                if (duplicateCheckMap.containsKey(key)) {
                    WeekHoursSummary existing = duplicateCheckMap.get(key);
                    // The merged day is taken as the first entry of the later summary's days list.
                    DayOfWeek selectedDay = summary.days.get(0);
                    existing.days.add(selectedDay);
                } else {
                    finalResult.add(probableDuplicate);
                    duplicateCheckMap.put(key, summary);
                }
            }
        } else {
            finalResult = new ArrayList<>(result.values());
        }
        return finalResult;
    }

    /**
     * Row-editor counterpart of toHoursInfo. It encodes the sections with toProtoFromRows, stores
     * the Batch as the schedule of a new HoursProto with flags bit 256, and wraps it in an
     * OpenHours with tzOffset and false. A null batch throws NullPointerException.
     */
    public static OpenHours toHoursInfoFromRows(List<SectionModel> models, String tzOffset) {
        Batch batch = toProtoFromRows(models);
        // Reads OpenHours' static field before the proto is built.
        Object unused = OpenHours.DEFAULT;
        HoursProtoBuilder builder = (HoursProtoBuilder) HoursProto.DEFAULT_INSTANCE.a(br.e, null);

        builder.G();
        HoursProto openHours = (HoursProto) builder.b_3;
        if (batch == null) {
            throw new NullPointerException();
        }

        openHours.schedule = batch;
        openHours.flags |= 256;
        OpenHours hoursInfo = new OpenHours((HoursProto) builder.L(), tzOffset, false);
        return hoursInfo;
    }

    /**
     * Writes one Selection2 entry for each row that has hours, in section order and then row
     * order. Rows whose hours are null add nothing, so a section without any such rows writes no
     * entry. All entries of a section get the same day range, from the section's day to the next.
     * Each row adds its own time target unless the section is in 24-hour mode. Every section must
     * be a BusinessHoursModel and every row a BusinessHoursItem, or the casts throw
     * ClassCastException.
     */
    public static <T extends SectionModel> Batch toProtoFromRows(List<T> models) {
        BatchBuilder batchProto = (BatchBuilder) Batch.DEFAULT_INSTANCE.a(br.e, null);
        for (T model : models) {
            BusinessHoursModel section = (BusinessHoursModel) model;
            DayOfWeek selectedDay = section.placeKey;
            // hasOpenEntry sets 24-hour mode for the whole section, so in that mode no row writes
            // a time target even when it has times.
            boolean is24Hours = section.hasOpenEntry();

            // Day numbering matches toProto: dayNumber minus one, and a dayNumber of 0 throws
            // NullPointerException.
            int selectedDayNumber = selectedDay.dayNumber - 1;
            if (selectedDay.dayNumber == 0) {
                throw null;
            }
            // End day of the range: the following day, or 7 after Saturday.
            int nextDayInWeek;
            // Saturday ends at 7; any other day ends at the dayNumber minus one of the day at
            // index (start + 1) mod 7.
            if (!selectedDay.equals(DayOfWeek.SATURDAY)) {
                int nextDayNumber = DayOfWeek.fromIndex((selectedDayNumber + 1) % 7).dayNumber;
                nextDayInWeek = nextDayNumber - 1;
                if (nextDayNumber == 0) {
                    throw null;
                }
            } else {
                nextDayInWeek = 7;
            }
            for (SectionRowModel row : section.getRows()) {
                TimeRange hours = ((BusinessHoursItem) row).hours;
                if (hours == null) continue;
                SelectionBuilder proto = (SelectionBuilder) Selection2.DEFAULT_INSTANCE.a(br.e, null);
                // This target repeats inline what makeHoursProto builds for the day range, with
                // depths taken from selectedDayNumber and nextDayInWeek.
                TargetBuilder freqSubrange = (TargetBuilder) Target2.DEFAULT_INSTANCE.a(br.e, null);

                int state = DirectionKind.DEFAULT;
                freqSubrange.G();
                Target2 range3 = (Target2) freqSubrange.b_3;
                if (state == 0) {
                    throw new NullPointerException();
                }
                range3.kind |= 1;
                if (state == 0) {
                    throw null;
                }
                range3.state = state;

                ConfigBuilder startDayProto = (ConfigBuilder) Config.DEFAULT_INSTANCE.a(br.e, null);

                int startLevel = LevelKind.DEFAULT;
                startDayProto.G();
                Config day4 = (Config) startDayProto.b_3;
                if (startLevel == 0) {
                    throw new NullPointerException();
                }
                day4.width |= 16;
                if (startLevel == 0) {
                    throw null;
                }
                day4.height = startLevel - 1;
                startDayProto.G();
                Config day = (Config) startDayProto.b_3;
                day.width |= 8;
                day.depth = selectedDayNumber;


                freqSubrange.G();
                Target2 range2 = (Target2) freqSubrange.b_3;
                range2.owner = (Config) startDayProto.L();
                range2.kind |= 8;

                ConfigBuilder endDayProto = (ConfigBuilder) Config.DEFAULT_INSTANCE.a(br.e, null);

                int endLevel = LevelKind.DEFAULT;
                endDayProto.G();
                Config day2 = (Config) endDayProto.b_3;
                if (endLevel == 0) {
                    throw new NullPointerException();
                }
                day2.width |= 16;
                if (endLevel == 0) {
                    throw null;
                }
                day2.height = endLevel - 1;

                endDayProto.G();
                Config day3 = (Config) endDayProto.b_3;
                day3.width |= 8;
                day3.depth = nextDayInWeek;

                freqSubrange.G();
                Target2 range5 = (Target2) freqSubrange.b_3;
                range5.parent = (Config) endDayProto.L();
                range5.kind |= 16;

                proto.G();
                Selection2 selection = (Selection2) proto.b_3;
                if (!selection.items.a()) {
                    selection.items = bk.a(selection.items);
                }
                selection.items.add((Target2) freqSubrange.L());

                // The TimeRange supplies the start hour and minute to the owner Config and the end
                // hour and minute to the parent Config, stored in stride (width bit 4) and format
                // (width bit 2).
                if (!is24Hours) {
                    TargetBuilder openingTimeSubrange = (TargetBuilder) Target2.DEFAULT_INSTANCE.a(br.e, null);
                    int timeState = DirectionKind.DEFAULT;
                    openingTimeSubrange.G();
                    Target2 timeSubrange = (Target2) openingTimeSubrange.b_3;
                    if (timeState == 0) {
                        throw new NullPointerException();
                    }
                    timeSubrange.kind |= 1;
                    if (timeState == 0) {
                        throw null;
                    }
                    timeSubrange.state = timeState;

                    ConfigBuilder startTimeProto = (ConfigBuilder) Config.DEFAULT_INSTANCE.a(br.e, null);

                    int startHour = hours.getStartHour();
                    startTimeProto.G();
                    Config timeOfDay2 = (Config) startTimeProto.b_3;
                    timeOfDay2.width |= 4;
                    timeOfDay2.stride = startHour;

                    int startMinute = hours.getStartMinute();
                    startTimeProto.G();
                    Config timeOfDay1 = (Config) startTimeProto.b_3;
                    timeOfDay1.width |= 2;
                    timeOfDay1.format = startMinute;

                    openingTimeSubrange.G();
                    Target2 range = (Target2) openingTimeSubrange.b_3;
                    range.owner = (Config) startTimeProto.L();
                    range.kind |= 8;

                    ConfigBuilder endTimeProto = (ConfigBuilder) Config.DEFAULT_INSTANCE.a(br.e, null);

                    int endHour = hours.getEndHour();
                    endTimeProto.G();
                    Config timeOfDay4 = (Config) endTimeProto.b_3;
                    timeOfDay4.width |= 4;
                    timeOfDay4.stride = endHour;

                    int endMinute = hours.getEndMinute();
                    endTimeProto.G();
                    Config timeOfDay3 = (Config) endTimeProto.b_3;
                    timeOfDay3.width |= 2;
                    timeOfDay3.format = endMinute;

                    openingTimeSubrange.G();
                    Target2 timeSubrange4 = (Target2) openingTimeSubrange.b_3;
                    timeSubrange4.parent = (Config) endTimeProto.L();
                    timeSubrange4.kind |= 16;

                    proto.G();
                    Selection2 hours2 = (Selection2) proto.b_3;
                    if (!hours2.items.a()) {
                        hours2.items = bk.a(hours2.items);
                    }
                    hours2.items.add((Target2) openingTimeSubrange.L());
                }

                // The entry is appended after its day range and optional time target, so each kept
                // row adds exactly one entry.
                batchProto.G();
                Batch batch = (Batch) batchProto.b_3;
                if (!batch.entries.a()) {
                    batch.entries = bk.a(batch.entries);
                }
                batch.entries.add((Selection2) proto.L());
            }
        }
        return (Batch) batchProto.L();
    }

    /**
     * Row-editor counterpart of createDaySummaries. It makes one summary per section in input
     * order, uses each row's toString text as a timespan, and sets the highlighted flag when the
     * section's day is in highlightedDays. Rows are used as given and are not re-sorted. If two
     * sections share a day, the later summary replaces the earlier one but keeps the first
     * position, as LinkedHashMap does.
     */
    public static List<ChoiceModel> createDaySummariesBySet(
            List<? extends SectionModel> detailModels,
            Set<DayOfWeek> highlightedDays,
            Context context,
            boolean ignoreDuplicate) {
        LinkedHashMap<DayOfWeek, WeekHoursSummary> result = new LinkedHashMap<>();
        LinkedHashMap<DayOfWeek, String> dayHours = new LinkedHashMap<>();
        for (SectionModel detailModel : detailModels) {
            BusinessHoursModel model;
            model = (BusinessHoursModel) detailModel;
            DayOfWeek day = model.placeKey;
            WeekHoursSummary summary = new WeekHoursSummary(context, day);
            summary.highlighted = highlightedDays.contains(day);

            List<SectionRowModel> detailModelsListSorted = model.getRows();
            for (SectionRowModel dm : detailModelsListSorted) {
                String entryTimespan = dm.toString();
                summary.timespans.add(entryTimespan);
            }

            // A SpecialDayRow section also records SpecialDayRow.hoursText() for its day, both in
            // dayHours for later merges and in a one-entry map on its own summary.
            if (model instanceof SpecialDayRow) {
                dayHours.put(day, SpecialDayRow.hoursText());
                LinkedHashMap<DayOfWeek, String> specialDayHours = new LinkedHashMap<>();
                specialDayHours.put(day, dayHours.get(day));
                summary.dayHoursByDay = specialDayHours;
            }

            result.put(day, summary);
        }

        for (ChoiceModel choice : result.values()) {
            WeekHoursSummary summary = (WeekHoursSummary) choice;
            // A section with no rows reads as closed all day.
            if (summary.timespans.isEmpty()) {
                String closedAllDay = context.getString(R.string.BUSINESS_HOURS_CLOSED_ALL_DAY_SUMMARY);
                summary.timespans.add(closedAllDay);
            }
        }

        List<ChoiceModel> finalResult;
        // Merging works as in createDaySummaries, but highlighted days and plain days use separate
        // maps. A highlighted day therefore merges only with another highlighted day that has the
        // same timespans, and a plain day only with a plain day.
        if (ignoreDuplicate) {
            finalResult = new ArrayList<>();
            HashMap<List<String>, WeekHoursSummary> duplicateCheckMap = new HashMap<>();
            HashMap<List<String>, WeekHoursSummary> highlightedCheckMap = new HashMap<>();
            for (ChoiceModel probableDuplicate : result.values()) {
                WeekHoursSummary summary = (WeekHoursSummary) probableDuplicate;
                HashMap<List<String>, WeekHoursSummary> checkMap = summary.highlighted ?
                        highlightedCheckMap :
                        duplicateCheckMap;
                List<String> key = summary.timespans;
                if (checkMap.containsKey(key)) {
                    WeekHoursSummary existing = checkMap.get(key);
                    DayOfWeek selectedDay = summary.days.get(0);
                    existing.days.add(selectedDay);
                    // Carry this day's special hours over to the merged summary.
                    LinkedHashMap<DayOfWeek, String> existingDayHours = existing.dayHoursByDay;
                    String newValue = dayHours.get(selectedDay);
                    // Special hours carry over only when the kept summary already has its own map
                    // (it was itself a special day) and the merged day has recorded text;
                    // otherwise the merged day's special text is not carried.
                    if (existingDayHours != null && newValue != null) {
                        existingDayHours.put(selectedDay, newValue);
                    }
                } else {
                    finalResult.add(probableDuplicate);
                    checkMap.put(key, summary);
                }
            }
        } else {
            finalResult = new ArrayList<>(result.values());
        }
        return finalResult;
    }
}
