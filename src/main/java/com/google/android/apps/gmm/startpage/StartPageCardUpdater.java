/*
 * Start-page content presenter that adds tab handling to the base presenter. handleCustomResponse
 * reconciles incoming query details with the model's tabs, rebuilding the tabs and choosing a
 * default when the response belongs to the current request and the tabs are missing or stale.
 * onResponse switches the selected tab when a tab's Detail arrives. Both paths change the shared
 * StartPageModel, then reset the event logger and key it to the chosen tab's visual element.
 */
package com.google.android.apps.gmm.startpage;

import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.base.appbar.api.AppBarController;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.cards.CardRuleFactory;
import com.google.android.apps.gmm.cardui.cards.CardRuleSet;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.partnerapps.PartnerAppsHelper;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.startpage.cards.StartPageDelegate;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.startpage.viewmodel.ResponseListener;
import com.google.android.apps.gmm.startpage.cache.PageToken;
import com.google.android.apps.gmm.startpage.cache.StartPageKey;
import com.google.android.apps.gmm.startpage.model.StartPageModel;
import com.google.android.apps.gmm.startpage.cache.TabEntry;
import com.google.android.apps.gmm.startpage.cards2.StartPageCardUtil;
import com.google.android.apps.gmm.startpage.cards3.StartPageController;
import com.google.android.apps.gmm.intervals.IntervalSource;
import com.google.android.apps.gmm.util.cardui.CardLayoutRegistry;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.logging.EventCode;
import com.google.ah.messages.ControlPosition;
import com.google.ah.messages.Detail;
import com.google.ah.messages.ItemList;
import com.google.ah.messages.QueryDetails;
import com.google.ah.messages.ResultGroup;
import com.google.ah.messages.RouteResponse;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Provider;

final class StartPageCardUpdater extends BaseOdelayContentPresenter
        implements ResponseListener {

    /**
     * Same EventLogger given to the base class, kept here so logging can be reset and re-keyed
     * whenever the active tab changes.
     */
    public final EventLogger eventLogger2;

    private final StartPageController presenter;

    /**
     * Receives the Detail at the end of onResponse, after the tab switch and refresh.
     */
    private final ResponseListener delegate;

    @Nullable
    private final StartPageUtils anchor;

    StartPageCardUpdater(
            StartPageModel model,
            StartPageController presenter,
            @Nullable CardRuleFactory ruleFactory,
            ResponseListener delegate,
            @Nullable StartPageUtils anchor,
            BaseFragmentActivity activity,
            AppBarController appBar,
            CardRuleSet ruleSet,
            ServerParameters netConfig,
            PartnerAppsHelper util,
            Clock timer,
            IntervalSource analytics,
            PreferenceStore prefs,
            HotelStore hotels,
            CardLayoutRegistry cardUtil,
            EventLogger eventLogger,
            EventBus feature,
            PersonalPlacesStore2 places,
            LocationProvider locationProvider,
            Lazy<AccountManager2> loginProvider,
            MapController mapProvider,
            ExecutorProvider task,
            Provider<StartPageView> startPageProvider,
            Provider<CardFragmentFactory> cardStoreProvider,
            Provider<DirectionsApi> directionsProvider,
            StartPageDelegate pageDelegate,
            AnalyticsLogger data,
            Boolean flag) {
        super(
                model,
                activity,
                presenter,
                ruleFactory,
                ruleSet,
                netConfig,
                util,
                timer,
                analytics,
                prefs,
                hotels,
                cardUtil,
                eventLogger,
                startPageProvider.get(),
                feature,
                places,
                loginProvider,
                appBar,
                task,
                cardStoreProvider.get(),
                directionsProvider.get(),
                mapProvider,
                locationProvider,
                pageDelegate,
                data,
                flag);

        // Fields are assigned before updateViews because it reads presenter; setUp runs only after
        // the presenter has been pointed at this instance.
        this.presenter = presenter;
        this.delegate = delegate;
        this.anchor = anchor;
        this.eventLogger2 = eventLogger;

        updateViews();
        setUp();
    }

    /**
     * Returns true only when the token is not the current request and the tab state is not up to
     * date; every other path returns false. Example: the model holds details with primary authors
     * [a, b] and tab b on token T1, and a response on token T2 carries the same authors with b
     * pinned. upToDate becomes false; if T2 is current, the tabs are rebuilt with b mapped to a
     * new TabEntry on T2, otherwise the method returns true without touching the model.
     */
    @Override
    protected boolean handleCustomResponse(
            List<RouteResponse> responses, StartPageKey key, PageToken token) {
        QueryDetails details = StartPageCardUtil.findQueryDetails(responses);
        // With no details in the response and none stored, there is nothing to reconcile.
        if (details == null && startPageModel.getQueryDetails() == null) {
            return false;
        }

        // Whether the tab for these details already belongs to this token.
        boolean upToDate = true;
        // upToDate stays true when the response has no details or the model has none yet; author
        // lists that differ in content or order make it false, as does a default tab that is
        // missing or holds another token.
        if (details != null) {
            QueryDetails current = startPageModel.getQueryDetails();
            if (current != null) {
                if (listKeys(current).equals(listKeys(details))) {
                    TabEntry tab = startPageModel.getTab(findDefaultKey(details));
                    upToDate = tab != null && token.equals(tab.token);
                } else {
                    upToDate = false;
                }
            }
        }
        boolean currentRequest = isRequestCurrent(token);
        // Membership is captured before clearTokens so the token can be re-added after the reset.
        boolean merged = startPageModel.containsToken(token);
        if (currentRequest) {
            // A rebuild also happens when the selected tab name has no TabEntry, even if the
            // details are up to date.
            if (startPageModel.getTab(startPageModel.getSelectedTabName()) == null || !upToDate) {
                startPageModel.clearTokens();
                if (merged) {
                    startPageModel.addToken(token);
                }
                startPageModel.clearCards();
                startPageModel.clearTabs();
                String defaultKey;
                TabEntry tabEntry =
                        new TabEntry(token, new VisualElementRef(EventCode.START_PAGE_TAB));
                // Without details, the current selected tab name is kept as the key; otherwise the
                // first pinned author is used.
                defaultKey =
                        com.google.common.a.bf.b(
                                details == null
                                        ? startPageModel.getSelectedTabName()
                                        : findDefaultKey(details));
                startPageModel.putTab(defaultKey, tabEntry);
                startPageModel.setSelectedTabName(defaultKey);
                eventLogger2.reset();
                eventLogger2.keyFor(tabEntry.analytics);
            }

            if (details != null) {
                startPageModel.setQueryDetails(details, key);

                if (anchor != null && (details.kind & 0x200) == 512) {
                    startPageModel.setItemList(details.range == null ? ItemList.DEFAULT_INSTANCE : details.range);
                    if ((details.range == null ? ItemList.DEFAULT_INSTANCE : details.range) != null) {
                        throw new NoSuchMethodError();
                    }
                }
            }
        } else if (!upToDate) {
            return true;
        }

        // Details and sort key are saved on the default tab so onResponse can restore them when
        // that tab is selected again.
        if (details != null) {
            TabEntry tabEntry = startPageModel.getTab(findDefaultKey(details));
            if (tabEntry != null) {
                tabEntry.savedDetails = new SerializableProto<QueryDetails>(details);
                tabEntry.sortMode = key;
            }
        }
        return false;
    }

    /**
     * Points the controller's presenter field at this updater, then asks the controller to refresh
     * its model.
     */
    @Override
    public void updateViews() {
        presenter.presenter = this;
        presenter.refreshModel();
    }

    /**
     * Ignored until started, or when ba.a holds for the selected and incoming tab names. Otherwise
     * the incoming author becomes the selected tab. An unknown tab gets a TabEntry whose PageToken
     * comes from the detail's location, or from the default ControlPosition when that is null. A
     * known tab restores any saved details and sort key.
     */
    @Override
    public void onResponse(Detail detail) {
        String selectedTab = detail.author;
        if (!started || com.google.common.a.ba.a(startPageModel.getSelectedTabName(), selectedTab)) {
            return;
        }
        // Selection, tab map, details and current token change together under the model's monitor,
        // so code synchronizing on the same model sees them change as one step.
        synchronized (startPageModel) {
            startPageModel.setSelectedTabName(selectedTab);
            TabEntry tabEntry = startPageModel.getTab(selectedTab);
            if (tabEntry == null) {
                PageToken t = new PageToken(
                        (detail.location == null ? ControlPosition.DEFAULT_INSTANCE : detail.location).pageToken);
                tabEntry = new TabEntry(t, new VisualElementRef(EventCode.START_PAGE_TAB));
                startPageModel.putTab(selectedTab, tabEntry);
            } else {
                SerializableProto<QueryDetails> savedHolder = tabEntry.savedDetails;
                if (savedHolder != null) {
                    // Saved details are parsed back from their serialized holder against the
                    // QueryDetails default instance.
                    QueryDetails details =
                            savedHolder.parseValue((dp) QueryDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), QueryDetails.DEFAULT_INSTANCE);
                    startPageModel.setQueryDetails(details, tabEntry.sortMode);
                }
            }
            startPageModel.setCurrentToken(tabEntry.token);
            eventLogger2.reset();
            eventLogger2.keyFor(tabEntry.analytics);
        }
        // Refresh, unbinding and delegation run outside the lock, after the model already reflects
        // the new tab.
        refreshData();
        CurvularViews.unbind(presenter);
        delegate.onResponse(detail);
    }

    /**
     * Collects the authors of the primary result group's details in order, using
     * ResultGroup.DEFAULT_INSTANCE when primary is null. Because List.equals is order-sensitive,
     * [a, b] and [b, a] count as different tab sets.
     */
    private static List<String> listKeys(QueryDetails details) {
        List<String> keys = new ArrayList<String>((details.primary == null ? ResultGroup.DEFAULT_INSTANCE : details.primary).details.size());
        for (Detail detail : (details.primary == null ? ResultGroup.DEFAULT_INSTANCE : details.primary).details) {
            keys.add(detail.author);
        }
        return keys;
    }

    /**
     * Returns the author of the first pinned detail in the primary group, or the empty string when
     * details is null or nothing is pinned. That string is then the key passed to getTab and
     * putTab.
     */
    private static String findDefaultKey(@Nullable QueryDetails details) {
        if (details != null) {
          for (Detail detail : (details.primary == null ? ResultGroup.DEFAULT_INSTANCE : details.primary).details) {
              if (detail.pinned) {
                  return detail.author;
              }
          }
        }
        return "";
    }

}
