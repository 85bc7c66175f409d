/*
 * Injects a UriShareFragment. It writes view, activity, logging, account and clock dependencies
 * into the fragment, then builds a share-intent factory and a sharing-sheet model factory. Direct
 * service lookups are null-checked one after another and throw NullPointerException on the first
 * null, keeping the earlier assignments. Of the seven providers given to the sheet factory, three
 * are cached lazily on the activity component, two on the app component, one comes from
 * viewBinderProvider(), and the shortlist provider is cached on this injector.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.sharing.ShareIntentFactory;
import com.google.android.apps.gmm.sharing.ShareModuleProvider;
import com.google.android.apps.gmm.sharing.UriShareFragment;
import com.google.android.apps.gmm.sharing.model2.SharingSheetModelFactory;
import com.google.android.apps.gmm.sharing.model2.ShortlistButtonFactory;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;

final class ShareSheetInjector implements dagger.a.b_2 {
    public final ActivityComponentImpl component;
    public volatile f.b.b_2<PlanningItemsView> planningProvider;
    /**
     * Per-injector cache for the shortlist provider, filled on the first injection; volatile, so
     * other threads see the write.
     */
    private volatile f.b.b_2<ShortlistButtonFactory> sharingProvider;

    @Override
    public final void a(Object obj) {
        UriShareFragment uriShareFragment = (UriShareFragment) obj;
        uriShareFragment.viewBinder = this.component.getViewBinder();
        // An activity of another type throws ClassCastException here; a null activity passes the
        // cast and is rejected by the check below.
        BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) this.component.activity;
        if (baseFragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        uriShareFragment.fragmentController = baseFragmentActivity;
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        uriShareFragment.ueLogger = eventLogger;
        uriShareFragment.planningRegistrar = this.component.appComponent.getPlanningRegistrar();
        // The ViewBinder and DefaultBase are new for each injection and are used only by the
        // intent factory.
        ViewBinder viewBinder = new ViewBinder();
        DefaultBase defaultBase = new DefaultBase();
        AnalyticsLogger analyticsLogger = this.component.appComponent.parentComponent.getAnalyticsLogger();
        if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The logger checked above is wrapped here, so a missing logger stops injection before
        // intentFactory is set.
        ShareModuleProvider shareModuleProvider = new ShareModuleProvider(analyticsLogger);
        uriShareFragment.intentFactory = new ShareIntentFactory(viewBinder, defaultBase, shareModuleProvider);
        AccountManager2 accountManager = this.component.appComponent.parentComponent.getAccountManager();
        if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        uriShareFragment.loginManager = accountManager;
        uriShareFragment.viewBindings = this.component.appComponent.sharingHelper();
        ClockProvider clockProvider = this.component.appComponent.parentComponent.getClockProvider();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        uriShareFragment.stateSaver = clockProvider;
        AppServicesImpl appServicesImpl = this.component.appComponent;
        f.b.b_2 a = appServicesImpl.networkConfigProvider;
        if (a == null) {
            // Created with the number 72, in the same field that DirectionsFragmentInjector and
            // SharingInjector use, so all three share it.
            a = new AppSwitchingProvider<>(appServicesImpl, 72);
            appServicesImpl.networkConfigProvider = a;
        }
        f.b.b_2 a2 = this.component.viewBinderProvider();
        AppServicesImpl appServicesImpl2 = this.component.appComponent;
        f.b.b_2 provider = appServicesImpl2.assistantProvider;
        if (provider == null) {
            provider = new AppSwitchingProvider<>(appServicesImpl2, 56);
            appServicesImpl2.assistantProvider = provider;
        }
        f.b.b_2 provider2 = this.sharingProvider;
        if (provider2 == null) {
            // Built with this injector and the number 0 on the first injection, then reused by
            // later injections through the same injector.
            provider2 = new SharingPlanningProvider<ShortlistButtonFactory>(this, 0);
            this.sharingProvider = provider2;
        }
        ActivityComponentImpl activityComponentImpl = this.component;
        f.b.b_2 fragmentProvider = activityComponentImpl.fragmentProvider;
        if (fragmentProvider == null) {
            fragmentProvider = new ActivitySwitchingProvider<>(activityComponentImpl, 21);
            activityComponentImpl.fragmentProvider = fragmentProvider;
        }
        ActivityComponentImpl activityComponentImpl2 = this.component;
        f.b.b_2 viewFactoryProvider = activityComponentImpl2.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new ActivitySwitchingProvider<>(activityComponentImpl2, 22);
            activityComponentImpl2.viewFactoryProvider = viewFactoryProvider;
        }
        ActivityComponentImpl activityComponentImpl3 = this.component;
        f.b.b_2 sharingSheetProvider = activityComponentImpl3.sharingSheetProvider;
        if (sharingSheetProvider == null) {
            // Created with the number 780 on first use; SharingInjector fills the same
            // sharingSheetProvider field, so the two injectors share it.
            sharingSheetProvider = new ActivitySwitchingProvider<>(activityComponentImpl3, 780);
            activityComponentImpl3.sharingSheetProvider = sharingSheetProvider;
        }
        // Arguments go in the order network config, view binder, assistant, shortlist, fragment,
        // view factory, sharing sheet. All are the same raw provider type, so a swapped pair would
        // still compile.
        uriShareFragment.shareDependencies = new SharingSheetModelFactory(a, a2, provider, provider2, fragmentProvider, viewFactoryProvider, sharingSheetProvider);
    }

    ShareSheetInjector(ActivityComponentImpl component) {
        this.component = component;
    }
}
