/*
 * A Runnable bound to one category item of a SearchResultsScreen. When run, and only while that
 * screen still has a result listener, it stops the category's stopwatch timer if one was chosen.
 * It then sends the listener a search query built from the item's texts.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.car.logging.CarTimerUtil;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationSearchQueryBuilder;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummaryBuilder;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;

import javax.annotation.Nullable;

final class SearchClickAction implements Runnable {
    private final SearchResultsScreen owner;
    private final String secondaryText;
    private final String primaryText;
    @Nullable
    private final StopwatchLogEvent clickAction;

    public SearchClickAction(SearchResultsScreen owner, String secondaryText, String primaryText, int categoryId) {
        this.owner = owner;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
        // Four category ids select a stopwatch event; any other id leaves clickAction null, so no
        // timer is stopped for that item.
        switch (categoryId) {
            case 61953:
                this.clickAction = CarActivityMetrics.carActivityCreationToCategoryRestaurantSelectedTime;
                break;
            case 61954:
                this.clickAction = CarActivityMetrics.carActivityCreationToCategoryCafeSelectedTime;
                break;
            case 61956:
                this.clickAction = CarActivityMetrics.carActivityCreationToCategoryGasStationSelectedTime;
                break;
            case 61959:
                this.clickAction = CarActivityMetrics.carActivityCreationToCategoryGrocerySelectedTime;
                break;
            default:
                this.clickAction = null;
                break;
        }
    }

    @Override
    public final void run() {
        SearchResultsScreen owner = this.owner;
        // CarSearchPresenter.onRemoved clears resultListener, so a click after removal neither
        // stops a timer nor sends a query.
        if (owner.resultListener != null) {
            StopwatchLogEvent clickAction = this.clickAction;
            if (clickAction != null) {
                CarTimerUtil.stopTimer(owner.eventLogger, clickAction);
            }
            ResultCallback resultCallback = this.owner.resultListener;
            RouteSummaryBuilder builder = new NavigationSearchQueryBuilder().setExactMatch(false).setSubtitle("");
            EventLogger eventLogger = this.owner.accountProvider;
            String accountName;
            if (eventLogger != null) {
                eventLogger.getCurrentAccount();
                accountName = eventLogger.getCurrentAccount().getAccountName();
            } else {
                accountName = null;
            }
            // primaryText becomes the query and secondaryText the title; SearchResultsScreen
            // passes the item's label as secondaryText and the result's query string as
            // primaryText. The event code is the screen's loggingContext, and the account name
            // comes from the screen's logger when there is one.
            resultCallback.onSearchRequest(builder.setAccountName(accountName).setQuery(this.primaryText)
                    .setTitle(this.secondaryText).setEventCode(this.owner.loggingContext).build());
        }
    }
}
