/*
 * Decides which tab cards the home screen has and which one starts selected. The constructor asks
 * the TabStripController about each category in the fixed order explore, driving, transit, map. It
 * resolves a card's Lazy provider only when that tab is enabled, so cards for disabled tabs are
 * never created. The resulting list also fixes the order of HomePanelPresenter's items. The
 * selected tab comes from the strip; when the strip's choice is not among the built tabs, the
 * first tab is selected and written back to the strip so both agree.
 */
package com.google.android.apps.gmm.home.panel2;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.events.TabEventLogger;
import com.google.android.apps.gmm.happiness.trigger.SurveyTrigger;
import com.google.android.apps.gmm.home.factories.PassiveAssistCard;
import com.google.android.apps.gmm.home.cards.factory.DrivingTabCardProvider;
import com.google.android.apps.gmm.home.cards.explore.ExploreTabCardProvider;
import com.google.android.apps.gmm.home.cards.mapstate.MapTabCardProvider;
import com.google.android.apps.gmm.home.cardproviders.TransitHomePage;
import com.google.android.apps.gmm.home.tabstrip.assist.api.TabStripController;
import com.google.android.apps.gmm.passiveassist.api.TriggerListener;
import com.google.au.proto.TransitCardCategory;
import com.google.common.collect.ImmutableList;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.List;

public class HomeTabsModel {

    public final EventLogger eventLogger;

    /**
     * Enabled cards in fixed category order, immutable once built.
     */
    public final List<PassiveAssistCard> tabs;

    public final TabStripController tabStripController;

    public final Lazy<SurveyTrigger> surveyTrigger;

    public final Lazy<TriggerListener> triggerListener;

    public final TabEventLogger tabEventLogger;

    /**
     * Starts as the strip's selected card, or the first card when the strip's choice is missing.
     */
    public PassiveAssistCard selectedTab;

    @Inject
    public HomeTabsModel(TabStripController stripModel, Lazy<ExploreTabCardProvider> exploreTabCardProviderProvider, Lazy<DrivingTabCardProvider> tabItemProviderLazy, Lazy<TransitHomePage> transitHomePageProvider, Lazy<MapTabCardProvider> mapTabCardProviderProvider, Lazy<SurveyTrigger> happinessTrigger, Lazy<TriggerListener> passiveAssistListener, EventLogger ue3Manager) {
        this(stripModel, exploreTabCardProviderProvider, tabItemProviderLazy, transitHomePageProvider, mapTabCardProviderProvider, happinessTrigger, passiveAssistListener, ue3Manager, (byte) 0);
    }

    private HomeTabsModel(TabStripController stripModel, Lazy<ExploreTabCardProvider> exploreTabCardProviderProvider, Lazy<DrivingTabCardProvider> tabItemProviderLazy, Lazy<TransitHomePage> transitHomePageProvider, Lazy<MapTabCardProvider> mapTabCardProviderProvider, Lazy<SurveyTrigger> happinessTrigger, Lazy<TriggerListener> passiveAssistListener, EventLogger ue3Manager, byte unused) {
        this.surveyTrigger = happinessTrigger;
        this.triggerListener = passiveAssistListener;
        this.eventLogger = ue3Manager;
        // The tab logger wraps the same EventLogger stored above.
        this.tabEventLogger = new TabEventLogger(ue3Manager);
        this.tabStripController = stripModel;
        ImmutableList.Builder<PassiveAssistCard> builder = ImmutableList.builder();
        if (stripModel.isTabEnabled(TransitCardCategory.EXPLORE)) {
            builder.add((PassiveAssistCard) exploreTabCardProviderProvider.get());
        }
        if (stripModel.isTabEnabled(TransitCardCategory.DRIVING)) {
            builder.add((PassiveAssistCard) tabItemProviderLazy.get());
        }
        if (stripModel.isTabEnabled(TransitCardCategory.TRANSIT)) {
            builder.add((PassiveAssistCard) transitHomePageProvider.get());
        }
        if (stripModel.isTabEnabled(TransitCardCategory.MAP)) {
            builder.add((PassiveAssistCard) mapTabCardProviderProvider.get());
        }
        this.tabs = builder.build();
        PassiveAssistCard selected = findTab(this.tabs, stripModel.getSelectedTab());
        if (selected != null) {
            this.selectedTab = selected;
            return;
        }
        // At least one tab must be enabled, because get(0) on an empty list throws
        // IndexOutOfBoundsException. For example, if the strip selects MAP but only EXPLORE and
        // TRANSIT are enabled, EXPLORE is chosen and set on the strip.
        this.selectedTab = this.tabs.get(0);
        stripModel.setSelectedTab(this.selectedTab.getCardData());
    }

    @Nullable
    public static PassiveAssistCard findTab(List<PassiveAssistCard> list, TransitCardCategory transitCardCategory) {
        for (PassiveAssistCard passiveAssistCard : list) {
            if (passiveAssistCard.getCardData() == transitCardCategory) {
                return passiveAssistCard;
            }
        }
        return null;
    }
}
