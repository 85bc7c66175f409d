/*
 * Page model for the busyness view: it holds one summary per day in hourSummaries, turns them into
 * per-day chart models, and tracks the shown page in selectedIndex. That index is written by
 * ViewPagerPageListener on swipes and by DaySelectionCallbackImpl on spinner picks, and getHeading
 * reads it. Callers must fill hourSummaries, dayOfWeek and the selection fields before the first
 * getItems call, since the chart list is built only once.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.viewmodelimpl;

import android.app.Activity;
import android.app.Application;
import android.support.v4.view.au;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.common.spinner.SpinnerModel;
import com.google.android.apps.gmm.gsashared.common.text.RichTextBuilder;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.api.TooltipModel;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.model.TooltipContent;
import com.google.android.apps.gmm.gsashared.module.busyness.api.BusynessPageModel;
import com.google.android.apps.gmm.gsashared.module.busyness.api.DayChartModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.logging.EventCode;
import com.google.maps.entity.DayOfWeek;
import com.google.maps.entity.common.FormattedText;
import com.google.au.proto.AliasBatchEntry;
import com.google.au.proto.Request2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Nullable;

public class BusynessViewModel implements BusynessPageModel {

    /**
     * May stay null; ViewPagerPageListener checks for null before syncing it, and getAction
     * returns it as it is.
     */
    public DaySpinnerController spinnerController;

    public int selectedIndex;

    @Override
    @Nullable
    public final CharSequence getHeading() {
        // An out-of-range index, including any index into an empty list, yields no heading rather
        // than an exception.
        if (selectedIndex >= 0 && selectedIndex < hourSummaries.size()) {
            FormattedText heading = hourSummaries.get(selectedIndex).options;
            // A summary without heading text is rendered from FormattedText's default instance
            // instead of passing null.
            return RichTextBuilder.build(heading == null ? FormattedText.DEFAULT_INSTANCE : heading);
        }
        return null;
    }

    public final List<DayChartModel> barItems = new ArrayList<>();

    @Nullable
    public Request2 selectedSummary;

    @Nullable
    public Integer selectedDayIndex;
    public String selectedLabel = "";

    private final au pageListener = new ViewPagerPageListener(this);

    public final DaySelectionCallback daySelectionCallback = new DaySelectionCallbackImpl(this);
    public List<AliasBatchEntry> hourSummaries = new ArrayList<>();
    public DayOfWeek dayOfWeek;

    public final boolean hasVisitHistory;
    private final Binder2 fragmentManager;

    private final Activity activity;
    public final Application application;
    public final Calendar calendar;
    public final DefaultBase curvularBinder;

    @Override
    public final List<DayChartModel> getItems() {
        // Lazily create one chart model per day; only today's gets the selection data.
        if (barItems.isEmpty()) {
            // Only the entry whose day matches dayOfWeek receives selectedDayIndex, selectedLabel
            // and selectedSummary; the others get null and an empty label. With no match
            // todayOffset is -1, so no chart gets the selection.
            int todayOffset = findTodayIndex();
            for (int i = 0; i < hourSummaries.size(); i++) {
                AliasBatchEntry ps = hourSummaries.get(i);
                barItems.add(
                    new SubscriberChain(
                        fragmentManager, curvularBinder, application, activity, ps, todayOffset == i ? selectedDayIndex : null,
                        todayOffset == i ? selectedLabel : "", todayOffset == i ? selectedSummary : null));
            }
        }
        // Once barItems is non-empty, later changes to hourSummaries or the selection fields are
        // not reflected here.
        return barItems;
    }

    public final LoggingDelegate analytics;
    private final TooltipModel tooltip;

    public BusynessViewModel(
            Binder2 fragmentManager,
            DefaultBase curvularBinder,
            Application application,
            Activity activity,
            LoggingDelegate analytics,
            boolean hasVisitHistory) {
        this.fragmentManager = fragmentManager;
        this.curvularBinder = curvularBinder;
        this.application = application;
        this.activity = activity;
        this.analytics = analytics;
        // The calendar is captured when the model is constructed and is not refreshed afterwards.
        this.calendar = Calendar.getInstance();
        this.tooltip = new TooltipContent(
                application.getText(R.string.BUSYNESS_BASED_ON_VISITS),
                application.getText(R.string.BUSYNESS_A11Y_INFO_BUTTON_CLICK));
        this.hasVisitHistory = hasVisitHistory;
    }

    @Override
    public final au getPager() {
        return pageListener;
    }

    @Override
    public final TooltipModel getTooltip() {
        return tooltip;
    }

    @Override
    public final Integer getCount() {
        return selectedIndex;
    }

    @Override
    public final LoggingParams getLoggingParams() {
        // The visited-chart element is logged only when there is visit history and a selected
        // summary whose version has the 2 bit set. For example, version 3 qualifies, while version
        // 1 falls back to the plain chart element.
        if (hasVisitHistory) {
            Request2 summary = selectedSummary;
            if (summary != null && (summary.version & 2) == 2) {
                LoggingParamsBuilder builder = new LoggingParamsBuilder();
                builder.visualElement = EventCode.BUSYNESS_VISITED_CHART;
                return new LoggingParams(builder);
            }
        }
        LoggingParamsBuilder builder = new LoggingParamsBuilder();
        builder.visualElement = EventCode.BUSYNESS_CHART;
        return new LoggingParams(builder);
    }

    /**
     * Returns the first index whose priority, read as a DayOfWeek, equals dayOfWeek, or -1 if none
     * does. Priority numbers unknown to DayOfWeek are treated as unspecified, so they match only
     * when dayOfWeek is itself unspecified.
     */
    public final int findTodayIndex() {
        for (int i = 0; i < hourSummaries.size(); i++) {
            AliasBatchEntry ps = hourSummaries.get(i);
            if ((DayOfWeek.forNumber(ps.priority) != null ? DayOfWeek.forNumber(ps.priority) : DayOfWeek.DAY_OF_WEEK_UNSPECIFIED) == dayOfWeek) {
                return i;
            }
        }
        return -1;
    }

    @Override
    @Nullable
    public final SpinnerModel getAction() {
        return spinnerController;
    }
}
