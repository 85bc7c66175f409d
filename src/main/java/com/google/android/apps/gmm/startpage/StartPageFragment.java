/*
 * Card-based start page fragment. It receives its dependencies through StartPageComponent, builds
 * a StartPageCard presenter from them in e(), and stops that presenter in f(). A saved
 * StartPageModel and omnibox style can be restored through restoreOdelayState, which b() calls.
 * The restored model is copied into the fragment's single StartPageModel instance, the same object
 * handed to the presenter. getOmniboxStyle prefers the restored style over the superclass default,
 * and getVeType reports aq.ack.
 */
package com.google.android.apps.gmm.startpage;

import android.os.Bundle;

import com.google.ag.dp;
import com.google.ah.messages.gw;
import com.google.android.apps.gmm.base.logging.ToolbarLogger;
import com.google.android.apps.gmm.cardui.CardFragment;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.intervals.IntervalSource;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.LoginController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesService;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.shared.util.partnerapps.PartnerAppsHelper;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.startpage.cards.StartPageDelegate;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.startpage.cards3.StartPageCardFactory;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.cardui.CardLayoutRegistry;

import java.io.IOException;

public class StartPageFragment extends CardFragment {
    private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/startpage/ai");
    /**
     * This stays null until a restore succeeds, and getOmniboxStyle falls back to the superclass
     * while it is null.
     */
    private gw omniboxStyle;
    /**
     * Fields with this annotation are set by StartPageComponent.inject through injectMembers.
     * Every one except accountActivityTracker is read only in e(), and accountActivityTracker is
     * read only when restoring state.
     */
    @f.b.a_2
    public com.google.android.apps.gmm.shared.net.parameters.ServerParameters networkConfig;
    /**
     * This field is never reassigned: restores copy into it, so the presenter created with it sees
     * the restored data.
     */
    private final StartPageModel odelayState = new StartPageModel();
    private StartPageCard presenter;
    @f.b.a_2
    public com.google.android.apps.gmm.cardui.cards.CardRuleSet cardViewFactory;
    @f.b.a_2
    public PartnerAppsHelper uiHandler;
    @f.b.a_2
    public com.google.android.libraries.d.a_2 clock;
    @f.b.a_2
    public IntervalSource eventBus;
    /**
     * directionsProvider, startPageProviderFactory and cardBinder are resolved with a() inside
     * e(); loginProvider is passed on unresolved.
     */
    @f.b.a_2
    public dagger.b_2<DirectionsApi> directionsProvider;
    @f.b.a_2
    public EventBus executor;
    @f.b.a_2
    public LocationProvider locationService;
    @f.b.a_2
    public HotelStore hotelsService;
    @f.b.a_2
    public Boolean sharedFlag;
    @f.b.a_2
    public CardLayoutRegistry cardUiFactory;
    @f.b.a_2
    public dagger.b_2<LoginController> loginProvider;
    @f.b.a_2
    public MapController mapView;
    @f.b.a_2
    public StartPageCardFactory listDataProvider;
    @f.b.a_2
    public PersonalPlacesService personalPlacesStore;
    @f.b.a_2
    public PreferenceStore preferences;
    @f.b.a_2
    public dagger.b_2<CardFragmentFactory> cardBinder;
    @f.b.a_2
    public StartPageDelegate startPageProvider;
    @f.b.a_2
    public dagger.b_2<StartPageView> startPageProviderFactory;
    @f.b.a_2
    public AnalyticsLogger imageLoader;
    @f.b.a_2
    public ToolbarLogger toolbarLogger;
    @f.b.a_2
    public ClockProvider accountActivityTracker;
    @f.b.a_2
    public ExecutorProvider clickHandler;
    @f.b.a_2
    public EventLogger ueLogger;

    @Override
    public final void e() {
        super.e();
        // Each e() call builds a new presenter from the current injected fields and the shared
        // odelayState, so injection must already have happened.
        this.presenter = StartPageCard.create(this.odelayState, this.activity, this.cardViewFactory, this.networkConfig,
                this.uiHandler, this.clock, this.eventBus, this.preferences, this.hotelsService, this.cardUiFactory,
                this.ueLogger, this.startPageProviderFactory.a(), this.executor, this.personalPlacesStore,
                this.loginProvider, this.toolbarLogger, this.clickHandler, this.cardBinder.a(),
                this.directionsProvider.a(), this.mapView, this.locationService, this.listDataProvider,
                this.startPageProvider, this.imageLoader, this.sharedFlag);
        this.presenter.start();
    }

    @Override
    protected final void injectMembers() {
        ((StartPageComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
    }

    @Override
    public final void b(@f.a.a_2 Bundle bundle) {
        super.b(bundle);
        restoreOdelayState(k);
    }

    /**
     * Returns true only when the bundle yields a non-null StartPageModel under
     * odelay_list_fragment_odelay_state. A null bundle returns false without logging. An
     * IOException is logged as corrupt data and then handled like an absent model, which produces
     * the second error log as well.
     */
    private final boolean restoreOdelayState(Bundle bundle) {
        boolean restored = false;
        if (bundle != null) {
            StartPageModel startPageModel = null;
            try {
                startPageModel = this.accountActivityTracker.getFromBundle(StartPageModel.class, bundle, "odelay_list_fragment_odelay_state");
            } catch (IOException e) {
                LogUtil.logError("Corrupt storage data: %s", e);
            }
            if (startPageModel != null) {
                this.odelayState.copyFrom(startPageModel);
                // The omnibox style is read only after the model loads. If parseBytesOrNull
                // returns null, omniboxStyle becomes null and the superclass style is used.
                this.omniboxStyle = (gw) ProtoParsers.parseBytesOrNull(bundle.getByteArray("odelay_list_fragment_omnibox_style"), (dp) gw.a.a(com.google.ag.br.d, null));
                restored = true;
            } else {
                LogUtil.logError("Illegal odelay state is loaded: %s", startPageModel);
                restored = false;
            }
        }
        return restored;
    }

    @Override
    public final void f() {
        // The presenter is stopped before the superclass teardown. It is set only by e(), so e()
        // must have run first.
        this.presenter.stop();
        super.f();
    }

    @Override
    protected final gw getOmniboxStyle() {
        gw reportSummary = this.omniboxStyle;
        return reportSummary == null ? super.getOmniboxStyle() : reportSummary;
    }

    @Override
    protected final com.google.common.logging.aq getVeType() {
        // This is the same aq.ack value that CloseLoggingClickListener logs when its navigation
        // click fires.
        return com.google.common.logging.aq.ack;
    }
}
