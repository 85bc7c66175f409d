/*
 * Builds one of thirteen commute setup objects on each a() call, chosen by the integer fixed at
 * construction, using services from the owning CommuteSetupComponent and its activity and app
 * components. Every branch builds a new object; only the providers used as inputs are stored for
 * reuse. Valid selectors are 0–12, and any other value fails with AssertionError only when a()
 * runs. CommuteSetupComponent creates instances with selectors 0–3 and 7–12, and selector 3
 * creates the ones with 4–6.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;
import com.google.android.apps.gmm.base.fragments.api.HostActivity;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.commute.api.CommutePrefs;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteDirectionsFetcher;
import com.google.android.apps.gmm.directions.commute.setup.model.DirectionsParams;
import com.google.android.apps.gmm.directions.commute.setup.model.SetupDefaults;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ApplicationHolder;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteFlowHelper;
import com.google.android.apps.gmm.directions.commute.setup.binding.CommuteRouteFetcher;
import com.google.android.apps.gmm.directions.commute.setup.binding.CommuteSetupArgs;
import com.google.android.apps.gmm.directions.commute.setup.binding.RouteItemFactory;
import com.google.android.apps.gmm.directions.commute.setup.binding.RouteSubmitter;
import com.google.android.apps.gmm.directions.commute.setup.binding.StepButtonHelper;
import com.google.android.apps.gmm.directions.commute.setup.binding.StepStateFactory;
import com.google.android.apps.gmm.directions.commute.setup.binding.TransitSetupFactory;
import com.google.android.apps.gmm.directions.commute.setup.binding.ViewFactory;
import com.google.android.apps.gmm.directions.commute.state.CommuteClock;
import com.google.android.apps.gmm.directions.commute.state.CommuteStore;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.rpc.DirectionsRouteProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.time.Clock;

// Creates the binding selected by switchId; shared providers are cached on the owning components.
final class SwitchingProvider12<T>
implements f.b.b_2<T> {
    /**
     * The component whose provider fields and buildCommuteController the branches use.
     */
    private final CommuteSetupComponent parent;
    /**
     * The selector, 0–12, that decides what a() builds; it never changes after construction.
     */
    private final int switchId;

    @Override
    public final T a() {
        // t is typed Object so that each branch can assign a different type. The unchecked cast at
        // the end relies on the creator pairing the selector with the matching T, for example
        // SwitchingProvider12<CommuteClock> with 4; a mismatch shows up as ClassCastException
        // where the caller uses the result.
        Object t;
        switch (this.switchId) {
            // Selectors 0, 1, 2 and 11 take no inputs; 10 needs only a new DefaultBase.
            case 0: {
                t = new StepButtonHelper();
                break;
            }
            case 1: {
                t = new CommuteFlowHelper();
                break;
            }
            case 2: {
                t = new StepStateFactory();
                break;
            }
            // Builds a TransitSetupFactory from six providers. It creates the clock, directions
            // fetcher and route item providers (selectors 4, 5 and 6) when the parent's public
            // fields are null and stores them there, so later TransitSetupFactory builds share
            // them.
            case 3: {
                CommuteSetupComponent commuteSetupComponent = this.parent;
                AppComponentImpl appComponent = commuteSetupComponent.component.appComponent;
                f.b.b_2 applicationProvider = appComponent.applicationProvider;
                if (applicationProvider == null) {
                    applicationProvider = new ApplicationSwitchingProvider<Application>(appComponent, 0);
                    appComponent.applicationProvider = applicationProvider;
                }
                ActivityComponentImpl component = commuteSetupComponent.component;
                f.b.b_2 defaultBaseProvider = component.defaultBaseProvider;
                if (defaultBaseProvider == null) {
                    defaultBaseProvider = new ActivitySwitchingProvider<DefaultBase>(component, 22);
                    component.defaultBaseProvider = defaultBaseProvider;
                }
                // commutePrefsProvider comes from an app component method rather than from a
                // cached field.
                f.b.b_2<CommutePrefs> commutePrefsProvider = commuteSetupComponent.component.appComponent.provideCommutePrefsProvider();
                f.b.b_2<CommuteClock> commuteClockProvider = commuteSetupComponent.commuteClientProvider;
                if (commuteClockProvider == null) {
                    commuteClockProvider = new SwitchingProvider12<CommuteClock>(commuteSetupComponent, 4);
                    commuteSetupComponent.commuteClientProvider = commuteClockProvider;
                }
                f.b.b_2<CommuteDirectionsFetcher> directionsFetcherProvider = commuteSetupComponent.commuteDataProvider;
                if (directionsFetcherProvider == null) {
                    directionsFetcherProvider = new SwitchingProvider12<CommuteDirectionsFetcher>(commuteSetupComponent, 5);
                    commuteSetupComponent.commuteDataProvider = directionsFetcherProvider;
                }
                f.b.b_2<RouteItemFactory> routeItemFactoryProvider = commuteSetupComponent.commuteAppProvider;
                if (routeItemFactoryProvider == null) {
                    routeItemFactoryProvider = new SwitchingProvider12<RouteItemFactory>(commuteSetupComponent, 6);
                    commuteSetupComponent.commuteAppProvider = routeItemFactoryProvider;
                }
                t = new TransitSetupFactory(applicationProvider, defaultBaseProvider, commutePrefsProvider, commuteClockProvider, directionsFetcherProvider, routeItemFactoryProvider);
                break;
            }
            case 4: {
                CommuteSetupComponent commuteSetupComponent = this.parent;
                // Wraps the parent component's Clock in a new CommuteClock; a null clock throws
                // NullPointerException.
                Clock clock = commuteSetupComponent.component.appComponent.parentComponent.clock();
                if (clock == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                t = new CommuteClock(clock);
                break;
            }
            case 5: {
                CommuteSetupComponent commuteSetupComponent = this.parent;
                Object defaultValue = CommuteDirectionsFetcher.DEFAULT_VALUE;
                // Only the event bus is null-checked here; the request builder and route provider
                // are passed on as the app component returns them.
                EventBus eventBus = commuteSetupComponent.component.appComponent.parentComponent.eventBus();
                if (eventBus == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                DirectionsRequestBuilder requestBuilder = commuteSetupComponent.component.appComponent.getDirectionsRequestFactory();
                f.b.b_2<DirectionsRouteProvider> routeProvider = commuteSetupComponent.component.appComponent.getDirectionsRouteProvider();
                t = new CommuteDirectionsFetcher(eventBus, requestBuilder, routeProvider);
                break;
            }
            case 6: {
                CommuteSetupComponent commuteSetupComponent = this.parent;
                // A new RouteItemFactory over the application; a null application throws
                // NullPointerException.
                Application application = commuteSetupComponent.component.appComponent.parentComponent.application();
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                t = new RouteItemFactory(application);
                break;
            }
            case 7: {
                CommuteSetupComponent commuteSetupComponent = this.parent;
                // RouteSubmitter receives the application, the app component's commute state
                // holder typed as CommutePrefs, and the activity component's CommuteStore.
                Application application = commuteSetupComponent.component.appComponent.parentComponent.application();
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                CommutePrefs commutePrefs = commuteSetupComponent.component.appComponent.getCommuteStateHolder();
                CommuteStore commuteStore = commuteSetupComponent.component.commuteStore();
                t = new RouteSubmitter(application, commutePrefs, commuteStore);
                break;
            }
            // Delegates to the parent, so each call yields a new DirectionsParams built around the
            // RPC objects cached on the activity component.
            case 8: {
                t = this.parent.buildCommuteController();
                break;
            }
            case 9: {
                // Calls buildCommuteController directly, so each CommuteRouteFetcher holds its own
                // DirectionsParams, separate from any that selector 8 produces.
                // directionsApiProvider is created on the activity component when its field is
                // null.
                CommuteSetupComponent commuteSetupComponent = this.parent;
                ActivityComponentImpl component = commuteSetupComponent.component;
                f.b.b_2<DirectionsApi> directionsApiProvider = component.directionsApiProvider;
                if (directionsApiProvider == null) {
                    directionsApiProvider = new ActivitySwitchingProvider<>(component, 822);
                    component.directionsApiProvider = directionsApiProvider;
                }
                DirectionsParams directionsParams = commuteSetupComponent.buildCommuteController();
                CommutePrefs commutePrefs = commuteSetupComponent.component.appComponent.getCommuteStateHolder();
                t = new CommuteRouteFetcher(directionsApiProvider, directionsParams, commutePrefs);
                break;
            }
            case 10: {
                // Each ViewFactory gets a new DefaultBase rather than the activity's
                // defaultBaseProvider that selector 3 uses.
                DefaultBase defaultBase = new DefaultBase();
                t = new ViewFactory(defaultBase);
                break;
            }
            case 11: {
                t = new SetupDefaults();
                break;
            }
            case 12: {
                CommuteSetupComponent commuteSetupComponent = this.parent;
                // The activity is cast to HostActivity, so an activity of another type fails with
                // ClassCastException and a null one fails the check below with
                // NullPointerException.
                HostActivity hostActivity = (HostActivity) commuteSetupComponent.component.activity;
                if (hostActivity == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                ViewBinder viewBinder = commuteSetupComponent.component.getViewBinder();
                AppComponentImpl appComponent = commuteSetupComponent.component.appComponent;
                f.b.b_2<Application> applicationProvider = appComponent.applicationProvider;
                if (applicationProvider == null) {
                    applicationProvider = new ApplicationSwitchingProvider<>(appComponent, 0);
                    appComponent.applicationProvider = applicationProvider;
                }
                // ApplicationHolder wraps the shared applicationProvider, the same field that
                // selector 3 and CommuteSetupComponent.a fill when it is null.
                ApplicationHolder applicationHolder = new ApplicationHolder(applicationProvider);
                t = new CommuteSetupArgs(hostActivity, viewBinder, applicationHolder);
                break;
            }
            default: {
                // An unknown selector surfaces here as an AssertionError that carries the selector
                // value.
                throw new AssertionError(this.switchId);
            }
        }
        return (T) t;
    }

    /**
     * n is not validated, so an out-of-range selector is detected only when a() is first called.
     */
    SwitchingProvider12(CommuteSetupComponent commuteSetupComponent, int n) {
        this.parent = commuteSetupComponent;
        this.switchId = n;
    }
}
