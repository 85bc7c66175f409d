/*
 * Fills a DurationPicker's fields from the activity, app and map components: the base logger, the
 * map controller reference, the background executor, a wrapped layout provider, a controller and
 * the view binder. a(Object) sets them in order. It stops with a NullPointerException when a
 * required getter returns null, and the fields set before that stay set. Shared providers are
 * created on their component the first time and stored back for later users.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker.DurationPicker;
import com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker.DurationPickerController;

import java.util.concurrent.Executor;

final class DurationPickerInjector implements dagger.a.b_2 {
    private final ActivityComponentImpl component;

    @Override
    public final void a(Object obj) {
        DurationPicker durationPicker = (DurationPicker) obj;
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        durationPicker.baseEventLogger = eventLogger;
        MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        durationPicker.mapControllerRef = com.google.common.base.Optional.of(mapController);
        Executor backgroundExecutor = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        durationPicker.backgroundExecutor = backgroundExecutor;
        ActivityComponentImpl b = this.component;
        // layoutProvider3 is created with selector 87 only while empty and written back, so any
        // later reader of that field on the same component gets the same provider.
        f.b.b_2 layoutProvider = b.layoutProvider3;
        if (layoutProvider == null) {
            layoutProvider = new SwitchingProvider27<>(b, 87);
            b.layoutProvider3 = layoutProvider;
        }
        durationPicker.layoutLazy = dagger.internal.a_2.a(layoutProvider);
        ActivityComponentImpl b2 = this.component;
        f.b.b_2 activityProvider = b2.activityProvider;
        AppComponentImpl appComponent = b2.appComponent;
        // This is clockProvider2 with selector 1, not the clockProvider (selector 332) that
        // DistanceToolInjector reads; the two fields hold separate providers.
        f.b.b_2<com.google.android.libraries.d.a_2> clockProvider2 = appComponent.clockProvider2;
        if (clockProvider2 == null) {
            clockProvider2 = new SwitchingProvider32<>(appComponent, 1);
            appComponent.clockProvider2 = clockProvider2;
        }
        // The controller is given the two providers themselves, not values taken from them.
        durationPicker.controller = new DurationPickerController(activityProvider, clockProvider2);
        durationPicker.viewBinder = this.component.getViewBinder();
    }

    DurationPickerInjector(ActivityComponentImpl b) {
        this.component = b;
    }
}
