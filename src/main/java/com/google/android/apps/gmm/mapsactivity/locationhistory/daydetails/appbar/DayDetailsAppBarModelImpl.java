/*
 * Holds the state behind the day-details app bar. The title and menuItems fields are public;
 * callers assign them, and the getters return them as they are. Navigate-up is delegated to a
 * FragmentCommitClickListener that the constructor builds once from the TimelineMenuBuilder.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import android.app.Application;
import android.text.format.DateFormat;
import android.view.View;

import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.mapsactivity.menu.FragmentCommitClickListener;
import com.google.android.apps.gmm.mapsactivity.menu.TimelineMenuBuilder;
import com.google.android.libraries.curvular.dk;
import com.google.common.c.en;

import java.util.List;
import java.util.Locale;

public final class DayDetailsAppBarModelImpl implements DayDetailsAppBarModel {
    private final Application application;
    public CharSequence title = "";
    public en<ActionButtonModel> menuItems = en.c();
    private final View.OnClickListener navigateUpListener;

    @f.b.a_2
    public DayDetailsAppBarModelImpl(Application application, TimelineMenuBuilder timelineMenuBuilder) {
        this.application = application;
        this.navigateUpListener = new FragmentCommitClickListener(timelineMenuBuilder);
    }

    @Override
    public final CharSequence getTitle() {
        return this.title;
    }

    @Override
    public final dk performNavigateUp() {
        // onClick needs a View, so a new one is made from the application context on each call.
        this.navigateUpListener.onClick(new View(this.application));
        return dk.a;
    }

    @Override
    public final List<ActionButtonModel> getMenuItems() {
        return this.menuItems;
    }

    static String getMonthYearPattern() {
        // Uses the default locale's best pattern for the skeleton; in US English this gives "MMMM
        // yyyy".
        return DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMMyyyy");
    }
}
