/*
 * Fills the injected fields of an OfferingDetailsFragment in a(Object): event logger, map
 * controller wrapped in an Optional, UI executor, model provider, controller factory, view binder
 * factory and fragment shower, all taken from the activity component and its app component. A null
 * from a component or module method aborts injection with NullPointerException, and any fields
 * assigned before that point keep their values. Providers handed to the controller factory are
 * created on first use and cached, some on the shared activity component and two on this injector,
 * so later injections reuse them.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.ugc.offerings.OfferingDetailsFragment;
import com.google.android.apps.gmm.ugc.offerings.controller.OfferingAnnotationPresenterFactory;
import com.google.android.apps.gmm.ugc.offerings.controller.OfferingsControllerFactory;
import com.google.android.apps.gmm.ugc.offerings.upload.BundleProvider;
import java.util.concurrent.Executor;

/**
 * Created by OfferingsBuilder.a() with the activity component; the injector passes itself to
 * OfferingsProviderFactory, and component is public.
 */
final class OfferingsMembersInjector implements dagger.a.b_2 {
    public final ActivityComponentImpl component;
    /**
     * Created on the first a(Object) call as OfferingsProviderFactory id 1 and reused afterwards;
     * volatile makes the stored provider visible to later injections on other threads.
     */
    private volatile f.b.b_2<BundleProvider> itemProvider;
    /**
     * Same lazy caching as itemProvider, with OfferingsProviderFactory id 0.
     */
    private volatile f.b.b_2<OfferingAnnotationPresenterFactory> offeringsProvider;

    @Override
    public void a(Object instance) {
        // Any other type fails this cast with ClassCastException; a null instance passes the cast
        // and then fails with NullPointerException at the first field assignment.
        OfferingDetailsFragment viewBuilderFactory = (OfferingDetailsFragment) instance;
        EventLogger eventLogger = this.component.appComponent.dependencies.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        viewBuilderFactory.eventLogger = eventLogger;
        // A null map controller aborts injection here, so Optional.of never receives null and
        // mapControllerSupplier always holds a value.
        MapController mapController = this.component.getMapModule().provideMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        viewBuilderFactory.mapControllerSupplier = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.dependencies.getUiExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        viewBuilderFactory.uiExecutor = executor;
        // Both modelProvider and the controller factory's provider2 draw on
        // provideOfferingsProvider(), and each call wraps it separately.
        viewBuilderFactory.modelProvider = dagger.internal.a_2.a(this.component.provideOfferingsProvider());
        ActivityComponentImpl offersModule = this.component;
        f.b.b_2 activityProvider = offersModule.activityProvider;
        f.b.b_2 offeringsModelProvider = offersModule.provideOfferingsProvider();
        if (offeringsModelProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 provider2 = new dagger.internal.g_2<>(offeringsModelProvider);
        ActivityComponentImpl activityComponent = this.component;
        f.b.b_2 viewFactoryProvider = activityComponent.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            // When the shared field is empty, an ActivitySwitchingProvider with binding id 22 is
            // created and written back, so any later reader of viewFactoryProvider, including
            // SwitchingProvider15, gets the same provider.
            viewFactoryProvider = new ActivitySwitchingProvider<>(activityComponent, 22);
            activityComponent.viewFactoryProvider = viewFactoryProvider;
        }
        f.b.b_2 offeringsProvider = this.offeringsProvider;
        if (offeringsProvider == null) {
            offeringsProvider = new OfferingsProviderFactory<>(this, 0);
            this.offeringsProvider = offeringsProvider;
        }
        f.b.b_2 thanksPageProvider = activityComponent.thanksPageProvider;
        if (thanksPageProvider == null) {
            // Same read-or-create step for the thanks page provider, with binding id 770.
            thanksPageProvider = new ActivitySwitchingProvider<>(activityComponent, 770);
            activityComponent.thanksPageProvider = thanksPageProvider;
        }
        f.b.b_2 itemProvider = this.itemProvider;
        if (itemProvider == null) {
            itemProvider = new OfferingsProviderFactory<>(this, 1);
            this.itemProvider = itemProvider;
        }
        // The controller factory receives six providers rather than built objects, in this order;
        // activityProvider is passed exactly as it is read, with no create-if-null step.
        viewBuilderFactory.featureProviders = new OfferingsControllerFactory(activityProvider, provider2, viewFactoryProvider, offeringsProvider, thanksPageProvider, itemProvider);
        // These two values come straight from component getters and are assigned only after every
        // null check above has passed.
        viewBuilderFactory.viewBinderFactory = this.component.getViewBinderFactory();
        viewBuilderFactory.fragmentShower = this.component.getFragmentShower();
    }

    OfferingsMembersInjector(ActivityComponentImpl latestComponent) {
        this.component = latestComponent;
    }
}
