/*
 * Holds providers for the navigator, event logger and activity that DuplicatePlaceDialogFragment
 * reads when it builds a DuplicatePlacesListModel. It also supplies the null check used for every
 * argument of that model.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;

/**
 * Factory for DuplicatePlacesListModel.
 */
public final class DuplicatePlacesListModelFactory {

    public final f.b.b_2<ReportMapIssueNavigator> reportMapIssueProvider;
    public final f.b.b_2<EventLogger> eventLoggerProvider;
    public final f.b.b_2<Activity> activityProvider;

    @f.b.a_2
    public DuplicatePlacesListModelFactory(f.b.b_2<ReportMapIssueNavigator> reportMapIssueProvider, f.b.b_2<EventLogger> eventLoggerProvider, f.b.b_2<Activity> activityProvider) {
        this.reportMapIssueProvider = checkNotNullArgument(reportMapIssueProvider, 1);
        this.eventLoggerProvider = checkNotNullArgument(eventLoggerProvider, 2);
        this.activityProvider = checkNotNullArgument(activityProvider, 3);
    }

    /**
     * Returns the argument unchanged when it is non-null. A null throws NullPointerException whose
     * message ends with the index, such as 5 for a missing context.
     */
    static <T> T checkNotNullArgument(T argument, int index) {
        if (argument == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
        }
        return argument;
    }
}
