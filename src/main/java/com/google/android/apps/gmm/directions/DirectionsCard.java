/*
 * Gives the directions screen its own StartPageCard type that adds no behaviour: its only member
 * is a constructor that passes its 26 arguments on to the superclass.
 * StartPageController.getViewModel builds it from values taken out of StartPageDependencies, the
 * controller's model and view model, and its DirectionsView.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.base.accounts.api.AccountManager;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.cards.CardRuleFactory;
import com.google.android.apps.gmm.cardui.cards.CardRuleSet;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.LoginController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.intervals.IntervalSource;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.partnerapps.PartnerAppsHelper;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.startpage.StartPageCard;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.startpage.cards.StartPageDelegate;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.startpage.cards3.StartPageViewModelImpl;
import com.google.android.apps.gmm.util.cardui.CardLayoutRegistry;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;

final class DirectionsCard extends StartPageCard {
    /**
     * Parameters follow the order getViewModel uses: first the 23 dependency values, then the
     * model, then the view model, and last the card rule factory. getViewModel fills that last
     * slot with its DirectionsView, which it can do because that interface extends
     * CardRuleFactory.
     */
    public DirectionsCard(BaseFragmentActivity baseFragmentActivity, CardRuleSet cardRuleSet, ServerParameters serverParameters, PartnerAppsHelper partnerAppsHelper, Clock clock, IntervalSource intervalSource, PreferenceStore preferenceStore, HotelStore hotelStore, CardLayoutRegistry cardLayoutRegistry, EventLogger eventLogger, StartPageView startPageView, EventBus eventBus, PersonalPlacesStore personalPlacesStore, Lazy<LoginController> loginController, AccountManager accountManager, ExecutorProvider executorProvider, CardFragmentFactory cardFragmentFactory, DirectionsApi directionsApi, MapController mapController, LocationProvider locationProvider, StartPageDelegate startPageDelegate, AnalyticsLogger analyticsLogger, Boolean enabled, StartPageModel startPageModel, StartPageViewModelImpl startPageViewModelImpl, @f.a.a_2 CardRuleFactory cardRuleFactory) {
        // The superclass takes the model, activity, view model and rule factory first, then the
        // other 22 values in this constructor's order from cardRuleSet to enabled. Adding or
        // moving a parameter therefore means changing this call, this signature and the call in
        // getViewModel together.
        super(startPageModel, baseFragmentActivity, startPageViewModelImpl, cardRuleFactory, cardRuleSet, serverParameters, partnerAppsHelper, clock, intervalSource, preferenceStore, hotelStore, cardLayoutRegistry, eventLogger, startPageView, eventBus, personalPlacesStore, loginController, accountManager, executorProvider, cardFragmentFactory, directionsApi, mapController, locationProvider, startPageDelegate, analyticsLogger, enabled);
    }
}
