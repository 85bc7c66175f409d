/*
 * Writes the dependencies of a PlaceOfferingsFragment from the activity component and the app and
 * parent components behind it. Direct values are null-checked as they are fetched. The
 * view-factory and fragment providers are created once per activity component, cached there, and
 * combined into a DishEditFactory. A SubmissionDependencies bundles an offerings submitter with
 * the thanks helper and the thanks controller.
 */
package com.google.android.apps.gmm.base.app;

final class OfferingsXMembersInjector implements dagger.android.AndroidInjector {
    private final ActivityComponentImpl component;

    OfferingsXMembersInjector(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        // The cast throws ClassCastException for any other target before any field is written.
        com.google.android.apps.gmm.ugc.offerings.PlaceOfferingsFragment fragment = (com.google.android.apps.gmm.ugc.offerings.PlaceOfferingsFragment) target;

        fragment.eventLogger = dagger.internal.Preconditions.checkNotNull(
                component.appComponent.parentComponent.getEventLogger(),
                "Cannot return null from a non-@Nullable component method");
        fragment.mapController = com.google.common.base.Optional.of(
                dagger.internal.Preconditions.checkNotNull(component.getMapProviderHolder().getMapController(),
                        "Cannot return null from a non-@Nullable @Provides method"));
        fragment.executor = dagger.internal.Preconditions.checkNotNull(
                component.appComponent.parentComponent.getBackgroundExecutor(),
                "Cannot return null from a non-@Nullable component method");

        javax.inject.Provider viewFactoryProvider = component.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new ActivitySwitchingProvider<>(component, 22);
            component.viewFactoryProvider = viewFactoryProvider;
        }

        // This field and local use the type f.b.b_2 rather than javax.inject.Provider; an
        // ActivitySwitchingProvider is assignable to it. DishEditFactory takes it after the
        // view-factory provider.
        f.b.b_2 fragmentProvider = component.fragmentProvider;
        if (fragmentProvider == null) {
            fragmentProvider = new ActivitySwitchingProvider<>(component, 21);
            component.fragmentProvider = fragmentProvider;
        }

        fragment.presenterFactory = new com.google.android.apps.gmm.ugc.offerings.controller.DishEditFactory(viewFactoryProvider, fragmentProvider);
        fragment.fragmentHelper = dagger.internal.Preconditions.checkNotNull(
                (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) component.activity,
                "Cannot return null from a non-@Nullable @Provides method");
        fragment.viewBinder = component.getViewBinder();
        // Lazy: the fragment's first get() consults the offerings provider, and later calls reuse
        // that result.
        fragment.offeringStoreProvider = dagger.internal.DoubleCheck.lazy(
                component.provideOfferingsProvider());
        fragment.navigator = component.appServices();
        fragment.eventBus = dagger.internal.Preconditions.checkNotNull(
                component.appComponent.parentComponent.getClockProvider(),
                "Cannot return null from a non-@Nullable component method");
        // The three component methods run on every inject, so each fragment gets whatever they
        // return at that moment.
        fragment.offeringSubmitter = new com.google.android.apps.gmm.ugc.offerings.upload.SubmissionDependencies(component.createOfferingsSubmitter(),
                component.getThanksHelper(), component.getThanksController());
    }
}
