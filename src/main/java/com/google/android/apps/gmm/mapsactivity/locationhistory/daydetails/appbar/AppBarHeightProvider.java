/*
 * Reports height limits for the day-details app bar. create looks up the header and calendar views
 * under a root view and fails fast if either is missing. getMinHeight then reads their current
 * heights together with the model's title visibility. The default and maximum heights are fixed at
 * zero.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import android.view.View;

import com.google.android.apps.gmm.base.animation.HeightLimits;
import com.google.android.libraries.curvular.CurvularViews;

/**
 * Provides the current appbar height.
 */
public final class AppBarHeightProvider implements HeightLimits {

    private final DayDetailsAppBarModel model;
    private final View headerView;
    private final View calendarView;

    private AppBarHeightProvider(
            DayDetailsAppBarModel model, View headerView, View calendarView) {
        this.model = model;
        this.headerView = headerView;
        this.calendarView = calendarView;
    }

    /**
     * Create an AppBarHeightProvider that keeps track of the appbar's height
     * from the given root view.
     *
     * @throws NullPointerException if some views weren't found.
     */
    public static AppBarHeightProvider create(DayDetailsAppBarModel model, View root) {
        // Both lookups run before either null check, so a missing header and a missing calendar
        // view raise the same message-less NullPointerException.
        View headerView = CurvularViews.findView(root, DayDetailsAppBarLayout.baseAttributes);
        View calendarView = CurvularViews.findView(root, AppBarViewLayout.BINDING_DEFAULTS);
        if (headerView == null) {
            throw new NullPointerException();
        }
        if (calendarView == null) {
            throw new NullPointerException();
        }
        return new AppBarHeightProvider(model, headerView, calendarView);
    }

    @Override
    public int getDefaultHeight() {
        return 0;
    }

    @Override
    public int getMinHeight() {
        int height = headerView.getHeight();
        // Example: header 56 px and calendar 120 px give 176 when the title is visible, otherwise
        // 56.
        if (model.isTitleVisible().booleanValue()) {
            height += calendarView.getHeight();
        }
        return height;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }
}
