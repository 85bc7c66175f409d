/*
 * Populates a ShowtimesFragment's fields from an AppComponent and its ancestors. The event logger,
 * executor and clock provider come from the parent component and are null-checked, and the
 * MapController is wrapped in an Optional. Four f.b.b_2 values are bundled into a
 * ShowtimesPageDependencies. Each of the four is read from a field on the component and, if that
 * field is null, created as an AppComponentProvider with a fixed id and stored back.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.experiences.showtimes.ShowtimesFragment;
import com.google.android.apps.gmm.experiences.showtimes.page.ShowtimesCardFactory;
import com.google.android.apps.gmm.experiences.showtimes.page.ShowtimesListFactory;
import com.google.android.apps.gmm.experiences.showtimes.model.ShowtimesPageDependencies;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;

import java.util.concurrent.Executor;

final class ShowtimesInjector implements dagger.a.b_2 {
    private final AppComponent component;

    ShowtimesInjector(AppComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final void a(Object object) {
        ShowtimesFragment showtimesFragment = (ShowtimesFragment)object;
        EventLogger logger = this.component.appComponent.parentComponent.getEventLogger();
        if(logger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        showtimesFragment.eventLogger = logger;
        // getMapContainer() is called on every injection. A null controller stops the injection
        // after eventLogger has been set.
        MapController mapController = this.component.getMapContainer().getMapController();
        if(mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if(mapController == null) {
            throw new NullPointerException();
        }
        showtimesFragment.mapController = com.google.common.base.Optional.of(mapController);
        Executor app = this.component.appComponent.parentComponent.getExecutor();
        if(app == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        showtimesFragment.executor = app;
        // The clock provider is checked after executor is assigned, so a null clock leaves
        // eventLogger, mapController and executor set but clockProvider unset.
        ClockProvider provider = this.component.appComponent.parentComponent.getClockProvider();
        if(provider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        showtimesFragment.clockProvider = provider;
        showtimesFragment.appServices = this.component.appServices();
        AppComponent component = this.component;
        // fragmentProvider and viewFactoryProvider are the same cache fields that
        // SharingPlanningProvider's id 0 fills with ids 21 and 22. Whichever class runs first
        // creates these instances, and the other reuses them.
        f.b.b_2 fragmentProvider = component.fragmentProvider;
        if(fragmentProvider == null) {
            fragmentProvider = new AppComponentProvider<BaseFragmentActivity>(component, 21);
            component.fragmentProvider = fragmentProvider;
        }
        f.b.b_2 viewFactoryProvider = component.viewFactoryProvider;
        if(viewFactoryProvider == null) {
            viewFactoryProvider = new AppComponentProvider<com.google.android.libraries.curvular.az>(component, 22);
            component.viewFactoryProvider = viewFactoryProvider;
        }
        f.b.b_2 showtimesListFactoryProvider = component.showtimesListFactoryProvider;
        if(showtimesListFactoryProvider == null) {
            showtimesListFactoryProvider = new AppComponentProvider<ShowtimesListFactory>(component, 830);
            component.showtimesListFactoryProvider = showtimesListFactoryProvider;
        }
        // The providers built with ids 830 and 831 are typed for ShowtimesListFactory and
        // ShowtimesCardFactory. Once stored, the same instances reach every later injection on
        // this component.
        f.b.b_2<ShowtimesCardFactory> showtimesCardFactoryProvider = component.showtimesCardFactoryProvider;
        if(showtimesCardFactoryProvider == null) {
            showtimesCardFactoryProvider = new AppComponentProvider<>(component, 831);
            component.showtimesCardFactoryProvider = showtimesCardFactoryProvider;
        }
        // Each call to a(Object) builds a new ShowtimesPageDependencies, but the four f.b.b_2
        // values inside it are the shared, cached ones.
        showtimesFragment.pageDependencies = new ShowtimesPageDependencies(fragmentProvider, viewFactoryProvider, showtimesListFactoryProvider, showtimesCardFactoryProvider);
        showtimesFragment.viewBinder = this.component.getViewBinder();
    }
}
