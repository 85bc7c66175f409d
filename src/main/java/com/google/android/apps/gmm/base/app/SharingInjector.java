/*
 * Injects a ShareFragment along the same path as ShareSheetInjector: direct lookups null-checked
 * in order, a share-intent factory built from fresh binders and an analytics wrapper, then a
 * sharing-sheet model factory made from seven providers. A null lookup throws NullPointerException
 * midway and keeps earlier assignments. The shortlist provider here is a SharingDependencyProvider
 * cached on this injector, and it later fills planningProvider through its owner.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.sharing.ShareFragment;
import com.google.android.apps.gmm.sharing.ShareIntentFactory;
import com.google.android.apps.gmm.sharing.ShareModuleProvider;
import com.google.android.apps.gmm.sharing.model2.SharingSheetModelFactory;
import com.google.android.apps.gmm.sharing.model2.ShortlistButtonFactory;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;

final class SharingInjector implements dagger.a.b_2 {
    public final ActivityComponentImpl component;
    /**
     * Written by SharingDependencyProvider with its id-1 instance the first time it builds a
     * shortlist factory, not by this class.
     */
    public volatile f.b.b_2<PlanningItemsView> planningProvider;
    /**
     * Cached per injector; volatile, so the lazily created provider is visible across threads.
     */
    private volatile f.b.b_2<ShortlistButtonFactory> sharingProvider;

    @Override
    public final void a(Object obj) {
        ShareFragment shareFragment = (ShareFragment) obj;
        shareFragment.viewBinder = this.component.getViewBinder();
        // A non-BaseFragmentActivity throws ClassCastException; a null activity is caught by the
        // check that follows.
        BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) this.component.activity;
        if (baseFragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        shareFragment.fragmentController = baseFragmentActivity;
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        shareFragment.ueLogger = eventLogger;
        shareFragment.planningRegistrar = this.component.appComponent.getPlanningRegistrar();
        ViewBinder viewBinder = new ViewBinder();
        DefaultBase defaultBase = new DefaultBase();
        AnalyticsLogger analyticsLogger = this.component.appComponent.parentComponent.getAnalyticsLogger();
        if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The analytics logger has already been checked, so the module provider never wraps null.
        ShareModuleProvider shareModuleProvider = new ShareModuleProvider(analyticsLogger);
        shareFragment.intentFactory = new ShareIntentFactory(viewBinder, defaultBase, shareModuleProvider);
        AccountManager2 accountManager = this.component.appComponent.parentComponent.getAccountManager();
        if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        shareFragment.loginManager = accountManager;
        shareFragment.viewBindings = this.component.appComponent.sharingHelper();
        ClockProvider clockProvider = this.component.appComponent.parentComponent.getClockProvider();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        shareFragment.stateSaver = clockProvider;
        AppServicesImpl appServicesImpl = this.component.appComponent;
        f.b.b_2 a = appServicesImpl.networkConfigProvider;
        if (a == null) {
            // The number 72 and the networkConfigProvider field are shared with
            // DirectionsFragmentInjector and ShareSheetInjector.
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
            // Id 0 makes the provider build a ShortlistButtonFactory on each a() call; it is kept
            // here for later injections through this injector.
            provider2 = new SharingDependencyProvider<ShortlistButtonFactory>(this, 0);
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
            // The number 780 and this field are shared with ShareSheetInjector, so both use one
            // provider per activity component.
            sharingSheetProvider = new ActivitySwitchingProvider<>(activityComponentImpl3, 780);
            activityComponentImpl3.sharingSheetProvider = sharingSheetProvider;
        }
        // The argument order must match the factory's constructor: network config, view binder,
        // assistant, shortlist, fragment, view factory, sharing sheet.
        shareFragment.shareDependencies = new SharingSheetModelFactory(a, a2, provider, provider2, fragmentProvider, viewFactoryProvider, sharingSheetProvider);
    }

    SharingInjector(ActivityComponentImpl component) {
        this.component = component;
    }
}
