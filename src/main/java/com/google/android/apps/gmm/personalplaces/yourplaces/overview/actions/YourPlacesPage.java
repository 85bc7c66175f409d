/*
 * Page model for the Your Places screen that pairs a card list with a section list and builds the
 * toolbar. The header is rebuilt on each getHeader call: its navigation button triggers the
 * activity's back press through BackClickListener, and a single settings action button calls the
 * placesManager through SettingsClickListener. Both listeners keep a reference to this page and
 * read its public activity and placesManager fields at click time.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceListView;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceOverviewPage;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.SectionList;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

/**
 * A {@link PlaceOverviewPage} for the Your Places screen, with a settings button in its header.
 */
public final class YourPlacesPage implements PlaceOverviewPage {

    /**
     * Read by BackClickListener when the navigation button is clicked.
     */
    public final BaseFragmentActivity activity;
    private final SectionList pagerState;
    /**
     * Read by SettingsClickListener when the settings button is clicked.
     */
    public final TimelineActionListener placesManager;
    private final PlaceListView cardPager;

    public YourPlacesPage(
            BaseFragmentActivity activity,
            TimelineActionListener placesManager,
            PlaceListView cardPager,
            SectionList pagerState) {
        this.activity = activity;
        this.placesManager = placesManager;
        this.cardPager = cardPager;
        this.pagerState = pagerState;
    }

    @Override
    public final PlaceListView getList() {
        return this.cardPager;
    }

    @Override
    public final SectionList getSectionList() {
        return this.pagerState;
    }

    @Override
    public final ToolbarConfig getHeader() {
        // A new builder per call means each returned ToolbarConfig carries its own listener
        // objects.
        ToolbarBuilder headerBuilder = new ToolbarBuilder();
        headerBuilder.title = this.activity.getString(R.string.YOUR_PLACES_PAGE_TITLE);
        headerBuilder.navigationClickListener = new BackClickListener(this);
        headerBuilder.visible = false;
        // Background, navigation and tint colours come from cached colour resources; navigation
        // and tint share the same black.
        headerBuilder.backgroundColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        headerBuilder.navigationColor = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
        headerBuilder.backgroundTint = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
        // The same SETTINGS string serves as both the button's title and its text.
        String title = this.activity.getString(R.string.SETTINGS);
        ActionButtonBuilder buttonBuilder = new ActionButtonBuilder();
        buttonBuilder.title = title;
        buttonBuilder.text = title;
        buttonBuilder.index = 2;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = aq.aot;
        Ue3LoggingParams loggingParams = paramsBuilder.build();
        // Invalid params only produce a logged error; the button is built with them regardless.
        if (Strings.isNullOrEmpty(loggingParams.serverEi)
                && Strings.isNullOrEmpty(loggingParams.serverVed)
                && loggingParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        buttonBuilder.loggingParams = loggingParams;
        buttonBuilder.onClickListener = new SettingsClickListener(this);
        buttonBuilder.icon = AndroidResource.cachedDrawable(R.drawable.ic_qu_settings);
        ActionButtonModel actionButton = new ActionButtonModel(buttonBuilder);
        // The settings button is the only action button this method adds.
        headerBuilder.actionButtons.add(actionButton);

        return new ToolbarConfig(headerBuilder);
    }
}
