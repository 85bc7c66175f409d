/*
 * Fills the dependency fields of a place picker fragment from the activity component and its app
 * and parent components. Each value taken from a component method is checked for null and fails
 * fast with NullPointerException. Providers shared across injections are created on first use and
 * cached on fields of the activity or app component, so later injections reuse the same provider
 * objects. The map controller is fetched twice, once wrapped in an Optional and once stored
 * directly.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.ugc.placepicker.PlacePickerFactory;
import com.google.android.apps.gmm.ugc.placepicker.PlacePickerFragment;
import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import java.util.concurrent.Executor;

final class PlacePickerMembersInjector implements dagger.a.b_2 {

    private final ActivityComponentImpl component;

    PlacePickerMembersInjector(
            ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void a(Object instance) {
        // Any other type fails here with ClassCastException; a null instance passes the cast and
        // fails at the first field write below.
        PlacePickerFragment plPicker = (PlacePickerFragment) instance;
        EventLogger eventLogger = component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        plPicker.eventLogger = eventLogger;
        MapController mapController = component.mapComponentCache().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Optional.of rejects null, which the checks above have already ruled out.
        plPicker.mapControllerProvider = com.google.common.base.Optional.of(mapController);
        Executor executor = component.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        plPicker.backgroundExecutor = executor;
        // Shared providers are created on first use and cached on their component.
        ActivityComponentImpl activityComponent = component;
        f.b.b_2 requestSenderProvider = activityComponent.requestSenderProvider;
        if (requestSenderProvider == null) {
            requestSenderProvider = new ActivitySwitchingProvider<>(activityComponent, 87);
            // Writing the new provider back means the next injection through this component finds
            // the field set and skips creation.
            activityComponent.requestSenderProvider = requestSenderProvider;
        }
        plPicker.requestSenderLazy = dagger.internal.a_2.a(requestSenderProvider);
        // Unlike requestSenderLazy, which goes through the cached provider, this field is filled
        // directly from the app component's mapsActivity().
        plPicker.requestSender = component.appComponent.mapsActivity();
        plPicker.bindingFactory = component.getViewBinder();
        AppComponentImpl appComponent = component.appComponent;
        f.b.b_2 analyticsProvider = appComponent.analyticsProvider;
        if (analyticsProvider == null) {
            // This provider is cached on the app component rather than the activity component, so
            // injectors under the same app component share it.
            analyticsProvider = new AppSwitchingProvider<>(appComponent, 14);
            appComponent.analyticsProvider = analyticsProvider;
        }
        if (analyticsProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 loggerProvider = new dagger.internal.g_2<>(analyticsProvider);
        ActivityComponentImpl activityComponent1 = component;
        f.b.b_2<com.google.android.libraries.curvular.az> curvularViewFactoryProvider = activityComponent1.curvularViewFactoryProvider;
        if (curvularViewFactoryProvider == null) {
            curvularViewFactoryProvider = new ActivitySwitchingProvider<>(activityComponent1, 22);
            activityComponent1.curvularViewFactoryProvider = curvularViewFactoryProvider;
        }
        f.b.b_2<ActivityResultRegistry> activityResultRegistryProvider = component.activityResultRegistryProvider();
        // A new factory is built on every injection from the three providers and stored as the
        // fragment's dependencies.
        PlacePickerFactory pickerFactory = new PlacePickerFactory(loggerProvider, curvularViewFactoryProvider, activityResultRegistryProvider);
        plPicker.dependencies = pickerFactory;
        AppComponentImpl appComponent1 = component.appComponent;
        // The block above has already stored a provider on this field, so on the same thread this
        // branch finds it set and the same provider backs both loggerProvider and
        // clearcutLoggerProvider.
        f.b.b_2 analyticsProvider1 = appComponent1.analyticsProvider;
        if (analyticsProvider1 == null) {
            analyticsProvider1 = new AppSwitchingProvider<>(appComponent1, 14);
            appComponent1.analyticsProvider = analyticsProvider1;
        }
        plPicker.clearcutLoggerProvider = dagger.internal.a_2.a(analyticsProvider1);
        // mapComponentCache() is queried again instead of reusing mapController, and the same
        // non-null rule applies to its result.
        MapController mapController1 = component.mapComponentCache().getMapController();
        if (mapController1 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        plPicker.mapController = mapController1;

    }

}
