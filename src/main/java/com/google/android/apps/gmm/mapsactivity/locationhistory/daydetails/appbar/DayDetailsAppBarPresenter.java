/*
 * Backs the day-details app bar: it holds the selected day's label, title, note and the expanded
 * and calendar states, and writes the header model's title and menu items from them.
 * setSelectedDayRef must run first; until then toggleCalendar logs an error and returns, and
 * notifyDaySelected returns quietly. The constructor wires date and month listeners back into this
 * presenter, and the click, touch, scroll and sheet listeners in this package read and write its
 * public fields directly. setSelectedDayRef, toggleCalendar and the scroll and sheet listeners
 * finish with CurvularViews.unbind on the presenter.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import android.app.Activity;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.mapsactivity.api.CacheEntry;
import com.google.android.apps.gmm.mapsactivity.api.HistorySource;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.calendar.CalendarAutoFactory;
import com.google.android.apps.gmm.mapsactivity.calendar.CalendarLayout;
import com.google.android.apps.gmm.mapsactivity.calendar.CalendarViewModel;
import com.google.android.apps.gmm.mapsactivity.calendar.CalendarViewModelImpl;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.timeline.AppTimeZoneHolder;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.au.proto.ActivityNote;
import com.google.au.proto.RequestEnvelope;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.EventCode;

import java.util.Locale;

/**
 * Implementation of {@link DayDetailsAppBarModel}.
 */
public class DayDetailsAppBarPresenter implements DayDetailsAppBarModel {

    /**
     * Extra action buttons appended after the built-in ones; changes take effect only the next
     * time buildActions runs.
     */
    public en<ActionButtonModel> actions = en.c();
    /**
     * Holds today's or yesterday's localized label, or else the date formatted with its year; it
     * is the header title whenever the calendar is collapsed.
     */
    private String dateLabel = "";
    private String title = "";
    private String note = "";
    /**
     * False when the selected day has no loaded data; getPlaceholderText then returns an empty
     * string instead of an add-title or add-note prompt.
     */
    private boolean hasData = false;
    public boolean expanded = true;
    /**
     * Flipped only by toggleCalendar; while true the edit button is dropped, the header shows
     * month and year, and isTitleVisible returns false.
     */
    public boolean calendarExpanded = false;
    public boolean editable = true;
    /**
     * False forces isTitleVisible to false regardless of title or note.
     */
    public boolean titleVisible = true;

    /**
     * Null until the first setSelectedDayRef call; toggleCalendar and notifyDaySelected both check
     * for that.
     */
    @f.a.a_2
    private CacheEntry<CivilDate, ActivityHistoryData> selectedDayRef;
    public final Activity activity;
    private final AppTimeZoneHolder clock;
    private final TimelineActionListener dayController;
    public final EventLogger veManager;
    public final DayDetailsAppBarModelImpl headerModel;
    private final CalendarViewModelImpl calendarModel;
    private final Optional<View> calendarLayout = (Optional<View>) (Optional) Optional.absent();
    /**
     * Built once here with the app bar's event code and returned unchanged by getLoggingParams.
     */
    private final Ue3LoggingParams loggingParams;

    private static final com.google.common.h.c_2 LOGGER =
            com.google.common.h.c_2.a("com/google/android/apps/gmm/mapsactivity/locationhistory/daydetails/appbar/l");

    @f.b.a_2
    public DayDetailsAppBarPresenter(
            Activity application,
            CalendarAutoFactory calendarAutoFactory,
            AppTimeZoneHolder clock,
            DayDetailsAppBarModelImpl headerModel,
            TimelineActionListener dayController,
            EventLogger veManager) {
        activity = application;
        this.clock = clock;
        this.dayController = dayController;
        this.veManager = veManager;
        this.headerModel = headerModel;

        // Both listeners hold this presenter, so calendar callbacks can read calendarExpanded and
        // call toggleCalendar.
        CalendarDateListener dateListener = new CalendarDateListener(this, dayController);
        CalendarMonthListener monthListener = new CalendarMonthListener(this, headerModel);
        this.calendarModel = new CalendarViewModelImpl(
                CalendarAutoFactory.checkNotNull(dateListener, 1),
                CalendarAutoFactory.checkNotNull(monthListener, 2),
                CalendarAutoFactory.checkNotNull(calendarAutoFactory.activityProvider.a(), 3),
                CalendarAutoFactory.checkNotNull(calendarAutoFactory.resourcesProvider.a(), 4),
                CalendarAutoFactory.checkNotNull(calendarAutoFactory.executorProvider.a(), 5),
                CalendarAutoFactory.checkNotNull(calendarAutoFactory.clockProvider.a(), 6));

        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.DAY_DETAILS_APP_BAR;
        Ue3LoggingParams params = paramsBuilder.build();
        // The check only logs an error; the params are kept either way.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        loggingParams = params;
    }

    /**
     * Sets a reference to the currently selected day so that views in the app
     * bar can be bound to information about that day.
     */
    public final void setSelectedDayRef(CacheEntry<CivilDate, ActivityHistoryData> ref) {
        // The stored month is shifted up by one before the date is built, e.g. getMonth() 4 gives
        // month 5.
        CivilDate civilDate = ref.getKey();
        final org.b.a.w localDate =
                new org.b.a.w(civilDate.getYear(), civilDate.getMonth() + 1, civilDate.getDay());
        this.selectedDayRef = ref;
        AppTimeZoneHolder holder = this.clock;
        org.b.a.w today = holder.dateSource.today();
        Optional label;
        // Today comes from the clock holder, so the label is TODAY for that date, YESTERDAY for
        // the day before, and otherwise a date string with the year.
        if (localDate.equals(today)) {
            // A null string from getString throws here instead of producing a null label.
            String string = holder.context.getString(R.string.TODAY);
            if (string == null) {
                throw new NullPointerException();
            }
            label = Optional.of(string);
        } else if (localDate.equals(today.a(today.a.s().a(today.b(), -1)))) {
            // The selected day is the day before today.
            String string = holder.context.getString(R.string.YESTERDAY);
            if (string == null) {
                throw new NullPointerException();
            }
            label = Optional.of(string);
        } else {
            label = Optional.absent();
        }
        this.dateLabel = label.isPresent()
                ? (String) label.get()
                : DateUtils.formatDateTime(holder.context, localDate.a((org.b.a.j_2) null).b,
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
        HistorySource<ActivityHistoryData> source = ref.getSource();
        // With data present, the title and note come from the note options parsed out of the
        // payload.
        if (source.getData().isPresent()) {
            ActivityHistoryData data = source.getData().get();
            ActivityNote activityNote = data.payload.parseValue(
                    (dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null),
                    RequestEnvelope.DEFAULT_INSTANCE).options;
            // Absent note options fall back to the default note instance, so title and note are
            // still overwritten rather than kept from the previous day.
            if (activityNote == null) {
                activityNote = ActivityNote.DEFAULT_INSTANCE;
            }
            this.hasData = true;
            this.title = activityNote.title;
            this.note = activityNote.note;
        } else {
            // Without data, the previous day's title and note are cleared so they cannot show for
            // this day.
            this.hasData = false;
            this.title = "";
            this.note = "";
        }
        // While the calendar is open the header shows the month title, so the new label is stored
        // but shown only once toggleCalendar closes the calendar.
        if (!calendarExpanded) {
            this.headerModel.title = this.dateLabel;
        }
        CurvularViews.unbind(this);

        // Moves the calendar to the selected day's month so it opens there.
        calendarModel.setMonth(new org.b.a.an(localDate));
    }

    /**
     * Toggle the expanded state of the calendar.
     */
    public final void toggleCalendar() {
        // Opening the calendar needs the selected day to choose its month, so the toggle is
        // refused until a day is set.
        final CacheEntry<CivilDate, ActivityHistoryData> ref = this.selectedDayRef;
        if (ref == null) {
            Logger.logError("setSelectedDayRef must be called before toggleCalendar");
            return;
        }
        // The flag flips first because the title branch, buildActions and the accessibility text
        // all read the new value.
        calendarExpanded = !calendarExpanded;
        if (calendarExpanded) {
            CivilDate civilDate = ref.getKey();
            org.b.a.w localDate = new org.b.a.w(
                    civilDate.getYear(), civilDate.getMonth() + 1, civilDate.getDay());
            org.b.a.an calendarDate = new org.b.a.an(localDate);
            calendarModel.setMonth(calendarDate);
            // Formats the first day of the shown month with the locale's best month-and-year
            // pattern.
            headerModel.title = DateFormat.format(
                    DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMMyyyy"),
                    new org.b.a.w(calendarDate.b[0], calendarDate.b[1], 1, calendarDate.a).d());
        } else {
            headerModel.title = dateLabel;
        }
        // Actions are rebuilt because the edit button and the calendar button's show/hide title
        // both depend on calendarExpanded.
        buildActions();
        CurvularViews.unbind(this);
        // The announcement is made only when a calendar layout view is held and the calendar view
        // inside it is found.
        if (calendarLayout.isPresent()) {
            View view = CurvularViews.findView(calendarLayout.get(), CalendarLayout.factory);
            int stringResId = calendarExpanded
                    ? R.string.ACCESSIBILITY_CALENDAR_EXPANDED
                    : R.string.ACCESSIBILITY_CALENDAR_COLLAPSED;
            if (view != null) {
                view.announceForAccessibility(activity.getString(stringResId));
            }
        }
    }

    @Override
    public final Boolean isExpanded() {
        return expanded;
    }

    @Override
    public final Boolean isCalendarExpanded() {
        return calendarExpanded;
    }

    @Override
    public final Boolean isTabletLandscape() {
        return AppFlags.fromContext(activity) == AppFlags.TABLET_LANDSCAPE;
    }

    @Override
    public final Boolean isTitleVisible() {
        // Example: empty title and note give false on a phone but true in tablet-landscape; an
        // open calendar gives false in all cases. AppBarHeightProvider adds the calendar view's
        // height only when this is true.
        if (!titleVisible || calendarExpanded) {
            return false;
        }

        return !title.isEmpty()
                || !note.isEmpty()
                || Boolean.valueOf(AppFlags.fromContext(activity) == AppFlags.TABLET_LANDSCAPE);
    }

    @Override
    public final DayDetailsAppBarModel2 getHeaderModel() {
        return headerModel;
    }

    @Override
    public final CalendarViewModel getCalendar() {
        return calendarModel;
    }

    @Override
    public final DefaultInstanceHolder onEdit() {
        // Delegates to notifyDaySelected and returns the shared default instance whether or not an
        // edit was requested.
        notifyDaySelected();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final TouchCallback<DayDetailsAppBarModel> getTouchListener() {
        // Creates a new listener on each call; it only closes an open calendar.
        return new TouchToggleListener(this);
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final String getNote() {
        return note;
    }

    @Override
    public final String getPlaceholderText() {
        // Example: title "Trip" with an empty note returns the add-note prompt; both filled
        // returns an empty string, as does a day with no data.
        if (!hasData) {
            return "";
        }

        if (title.isEmpty() && note.isEmpty()) {
            return this.activity.getString(R.string.MAPS_ACTIVITY_ADD_TITLE_AND_NOTE);
        }

        if (title.isEmpty()) {
            return this.activity.getString(R.string.MAPS_ACTIVITY_ADD_TITLE);
        }

        if (note.isEmpty()) {
            return this.activity.getString(R.string.MAPS_ACTIVITY_ADD_NOTE);
        }

        return "";
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        return loggingParams;
    }

    /**
     * Notifies the parent that the user intends to edit data about this
     * day.
     */
    final void notifyDaySelected() {
        CacheEntry<CivilDate, ActivityHistoryData> ref = this.selectedDayRef;
        // Returns quietly when no day is selected or its data has not loaded, so the edit action
        // does nothing then.
        if (ref == null) {
            return;
        }
        HistorySource<ActivityHistoryData> source = ref.getSource();
        if (!source.getData().isPresent()) {
            return;
        }
        ActivityHistoryData data = source.getData().get();
        this.dayController.editDay(data);
    }

    public final void buildActions() {
        // Builds the list in order: the edit button if editable and the calendar is collapsed,
        // then the calendar toggle, then the extra actions; the result replaces
        // headerModel.menuItems. E.g. with the calendar open only the hide-calendar button and the
        // extras remain.
        eh actionsBuilder = en.g();

        if (editable && !calendarExpanded) {
            ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
            actionButtonBuilder.title = activity.getString(R.string.MAPS_ACTIVITY_TIMELINE_EDIT_DAY);
            actionButtonBuilder.icon = AndroidResource.tintedDrawable(
                    R.drawable.quantum_ic_edit_black_24,
                    AndroidResource.cachedColor(R.color.qu_grey_700));
            actionButtonBuilder.index = 2;
            actionButtonBuilder.onClick = new EditDayClickListener(this);
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = EventCode.EDIT_DAY_BUTTON;
            Ue3LoggingParams params = paramsBuilder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            actionButtonBuilder.loggingParams = params;
            actionsBuilder.b(new ActionButtonModel(actionButtonBuilder));
        }

        ActionButtonBuilder actionButtonBuilder2 = new ActionButtonBuilder();
        actionButtonBuilder2.title = calendarExpanded
                ? activity.getString(R.string.MAPS_ACTIVITY_TIMELINE_HIDE_CALENDAR)
                : activity.getString(R.string.MAPS_ACTIVITY_TIMELINE_SHOW_CALENDAR);
        actionButtonBuilder2.icon = AndroidResource.tintedDrawable(
                R.drawable.ic_qu_calendar,
                AndroidResource.cachedColor(R.color.qu_grey_700));
        actionButtonBuilder2.index = 2;
        // The toggle click logs the tap and then calls toggleCalendar, which runs buildActions
        // again.
        actionButtonBuilder2.onClick = new CalendarToggleClickListener(this);
        actionsBuilder.b(new ActionButtonModel(actionButtonBuilder2));

        actionsBuilder.a(this.actions);
        headerModel.menuItems = actionsBuilder.a();
    }
}
