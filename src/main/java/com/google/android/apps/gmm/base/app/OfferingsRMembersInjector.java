/*
 * Fills the fields of an OfferingsFragment from an activity component and from the app and parent
 * components reachable through it. Plain values such as the event logger, executors and account
 * manager are fetched and null-checked, while factories receive Providers, so their objects are
 * built only when asked for. Each provider is created the first time it is needed and cached in a
 * field of the activity or app component, so repeated injections reuse it; the BundleProvider
 * provider is cached on this injector instead. A failing null check throws partway through,
 * leaving the fields assigned earlier in that call set.
 */
package com.google.android.apps.gmm.base.app;

final class OfferingsRMembersInjector implements dagger.android.AndroidInjector {
    /**
     * Public so OfferingsBdProvider can reach the same component when it builds a BundleProvider.
     */
    public final ActivityComponentImpl component;
    /**
     * Cached provider handed to OfferingsViewFactory. Volatile, so a provider stored by one thread
     * is visible to others.
     */
    private volatile javax.inject.Provider<com.google.android.apps.gmm.ugc.offerings.upload.BundleProvider> bdProvider;

    OfferingsRMembersInjector(ActivityComponentImpl component) {
        this.component = component;
    }

    /**
     * The target must be an OfferingsFragment, or the first cast throws ClassCastException before
     * any field is written. The map controller is null-checked before Optional.of, so the fragment
     * always receives a present Optional.
     */
    @Override
    public final void inject(Object target) {
        ((com.google.android.apps.gmm.ugc.offerings.OfferingsFragment) target).eventLogger = dagger.internal.Preconditions.checkNotNull(
                component.appComponent.parentComponent.getEventLogger(),
                "Cannot return null from a non-@Nullable component method");
        ((com.google.android.apps.gmm.ugc.offerings.OfferingsFragment) target).mapController = com.google.common.base.Optional.of(
                dagger.internal.Preconditions.checkNotNull(component.getMapProviderHolder().getMapController(),
                        "Cannot return null from a non-@Nullable @Provides method"));
        ((com.google.android.apps.gmm.ugc.offerings.OfferingsFragment) target).executor = dagger.internal.Preconditions.checkNotNull(
                component.appComponent.parentComponent.getBackgroundExecutor(),
                "Cannot return null from a non-@Nullable component method");
        // Example of the caching used throughout. The first inject on this component finds
        // viewFactoryProvider null, creates ActivitySwitchingProvider(component, 22) and stores
        // it. A second inject, for another OfferingsFragment, reads the stored provider and
        // creates nothing.
        ActivityComponentImpl activityComponent = component;
        javax.inject.Provider viewFactoryProvider = activityComponent.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new ActivitySwitchingProvider<>(activityComponent, 22);
            activityComponent.viewFactoryProvider = viewFactoryProvider;
        }
        ((com.google.android.apps.gmm.ugc.offerings.OfferingsFragment) target).presenterFactory = new com.google.android.apps.gmm.ugc.offerings.controller.PresenterFactory(viewFactoryProvider);
        ((com.google.android.apps.gmm.ugc.offerings.OfferingsFragment) target).viewFactory = component.getViewBinder();
        ((com.google.android.apps.gmm.ugc.offerings.OfferingsFragment) target).bottomSheetController = new com.google.android.apps.gmm.base.views.sheet.BottomSheetController();
        ((com.google.android.apps.gmm.ugc.offerings.OfferingsFragment) target).fragmentNavigator = dagger.internal.Preconditions.checkNotNull(
                (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) component.activity,
                "Cannot return null from a non-@Nullable @Provides method");
        ((com.google.android.apps.gmm.ugc.offerings.OfferingsFragment) target).pageController = component.appServices();
        ((com.google.android.apps.gmm.ugc.offerings.OfferingsFragment) target).offeringsProvider = dagger.internal.DoubleCheck.lazy(component.provideOfferingsProvider());
        // offeringsProvider above and photoSessionProvider below are DoubleCheck.lazy wrappers:
        // the fragment's first get() calls the underlying provider, and every later get() returns
        // that first result.
        ActivityComponentImpl activityComponent2 = component;
        javax.inject.Provider photoProvider2 = activityComponent2.photoProvider2;
        if (photoProvider2 == null) {
            photoProvider2 = new ActivitySwitchingProvider<>(activityComponent2, 55);
            activityComponent2.photoProvider2 = photoProvider2;
        }
        ((com.google.android.apps.gmm.ugc.offerings.OfferingsFragment) target).photoSessionProvider = dagger.internal.DoubleCheck.lazy(photoProvider2);
        ((com.google.android.apps.gmm.ugc.offerings.OfferingsFragment) target).accountManager = dagger.internal.Preconditions.checkNotNull(
                component.appComponent.parentComponent.getAccountManager(),
                "Cannot return null from a non-@Nullable component method");
        ((com.google.android.apps.gmm.ugc.offerings.OfferingsFragment) target).stateSaver = dagger.internal.Preconditions.checkNotNull(
                component.appComponent.parentComponent.getClockProvider(),
                "Cannot return null from a non-@Nullable component method");
        // These two come from app-component getters rather than a cached field, so any reuse
        // depends on those getters.
        javax.inject.Provider photoHelperProvider = component.appComponent.getPhotoHelperProvider();
        javax.inject.Provider photoServiceProvider = component.appComponent.getPhotoServiceProvider();
        ActivityComponentImpl activityComponent3 = component;
        javax.inject.Provider thanksButtonProvider = activityComponent3.thanksButtonProvider;
        if (thanksButtonProvider == null) {
            thanksButtonProvider = new ActivitySwitchingProvider<>(activityComponent3, 770);
            activityComponent3.thanksButtonProvider = thanksButtonProvider;
        }
        // This is the activity component's offeringsProvider field, separate from the lazily
        // wrapped provideOfferingsProvider() result stored on the fragment earlier.
        ActivityComponentImpl activityComponent4 = component;
        javax.inject.Provider offeringsProvider = activityComponent4.offeringsProvider;
        if (offeringsProvider == null) {
            offeringsProvider = new ActivitySwitchingProvider<>(activityComponent4, 865);
            activityComponent4.offeringsProvider = offeringsProvider;
        }
        // Cached on the app component, so every activity component built on it shares this login
        // provider.
        AppComponentImpl appComponent = component.appComponent;
        javax.inject.Provider loginProvider = appComponent.loginProvider;
        if (loginProvider == null) {
            loginProvider = new AppSwitchingProvider<>(appComponent, 9);
            appComponent.loginProvider = loginProvider;
        }
        ActivityComponentImpl activityComponent5 = component;
        javax.inject.Provider offeringsTaskProvider = activityComponent5.offeringsTaskProvider;
        if (offeringsTaskProvider == null) {
            offeringsTaskProvider = new ActivitySwitchingProvider<>(activityComponent5, 864);
            activityComponent5.offeringsTaskProvider = offeringsTaskProvider;
        }
        ActivityComponentImpl activityComponent6 = component;
        javax.inject.Provider offeringsProvider2 = activityComponent6.offeringsProvider2;
        if (offeringsProvider2 == null) {
            offeringsProvider2 = new ActivitySwitchingProvider<>(activityComponent6, 866);
            activityComponent6.offeringsProvider2 = offeringsProvider2;
        }
        // Cached on this injector rather than the component, so each OfferingsRMembersInjector
        // gets its own OfferingsBdProvider, which reads this injector's component on each a()
        // call. The eight providers reach OfferingsViewFactory by position and most are raw
        // Provider types, so swapping two would still compile but wire the wrong dependency.
        javax.inject.Provider bdProvider1 = bdProvider;
        if (bdProvider1 == null) {
            bdProvider1 = new OfferingsBdProvider<>(this);
            bdProvider = bdProvider1;
        }
        ((com.google.android.apps.gmm.ugc.offerings.OfferingsFragment) target).controllerFactory = new com.google.android.apps.gmm.ugc.offerings.upload.OfferingsViewFactory(photoHelperProvider, photoServiceProvider, thanksButtonProvider, offeringsProvider, loginProvider, offeringsTaskProvider, offeringsProvider2, bdProvider1);
    }
}
