/*
 * Reacts to tab selection on an ExploreTabsModel by recording the new index, calling
 * CurvularViews.unbind on the model, and logging impressions for the newly selected tab's views.
 * It reads and writes the model's selectedTab directly and uses its tabs list, veTracker and
 * TAB_KEY.
 */
package com.google.android.apps.gmm.explore.cards;

import android.view.View;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibrarySectionModel;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.common.a.ba;

final class ExploreTabListener implements OnTabSelectedListener {
    private final ExploreTabsModel controller;

    ExploreTabListener(ExploreTabsModel exploreTabsModel) {
        this.controller = exploreTabsModel;
    }

    @Override
    public final void onTabSelected(int previousTab, int tab, boolean isUserAction, boolean isAnimated) {
        if (tab >= 0 && tab < this.controller.tabs.size()) {
            ExploreTabsModel exploreTabsModel = this.controller;
            if (tab != exploreTabsModel.selectedTab) {
                exploreTabsModel.selectedTab = tab;
                DefaultBase context = exploreTabsModel.context;
                CurvularViews.unbind(exploreTabsModel);
                ExploreTabsModel exploreTabsModel2 = this.controller;
                // Searches each view bound to the selected section model for the TAB_KEY view.
                // From that view's logging params, an impression is logged only when ba.a(params,
                // DEFAULT) is false and params is non-null.
                for (View boundView : CurvularViews.getViews((ExploreLibrarySectionModel) exploreTabsModel2.tabs.get(tab))) {
                    ViewBinder viewFactory = exploreTabsModel2.viewFactory;
                    View tabView = CurvularViews.findViewOfType(boundView, ExploreTabsModel.TAB_KEY, View.class);
                    if (tabView != null) {
                        EventLogger veTracker = exploreTabsModel2.veTracker;
                        PreferenceStore eventBus = exploreTabsModel2.eventBus;
                        Ue3LoggingParams params = ActionTagReader.readParams(tabView);
                        if (!ba.a(params, Ue3LoggingParams.DEFAULT) && params != null) {
                            veTracker.logImpression(params);
                        }
                    }
                }
            }
        }
    }
}
