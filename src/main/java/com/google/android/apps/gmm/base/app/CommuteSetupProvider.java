/*
 * Supplies a DayListModelFactory on demand to the schedule view factory set up by
 * CommuteSetupMembersInjector. Each call to a() reaches the app component through the injector's
 * component and creates any of the three app-level providers that are missing. It then returns a
 * new factory every time.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.commute.setup.binding.DayListModelFactory;

final class CommuteSetupProvider<T> implements f.b.b_2<T> {
    private final CommuteSetupMembersInjector memberInjector;
    private final int providerId;

    CommuteSetupProvider(CommuteSetupMembersInjector memberInjector) {
        this.memberInjector = memberInjector;
        this.providerId = 0;
    }

    @Override
    public final T a() {
        CommuteSetupMembersInjector memberInjector = this.memberInjector;
        AppComponentImpl appComponent = memberInjector.component.appComponent;
        if (appComponent.applicationProvider == null) {
            appComponent.applicationProvider = new AppModuleProvider<Application>(appComponent, 0);
        }
        if (appComponent.assistantProvider == null) {
            appComponent.assistantProvider = new AppModuleProvider<EventLogger>(appComponent, 56);
        }
        if (appComponent.eventLoggerClockProvider == null) {
            appComponent.eventLoggerClockProvider = new AppModuleProvider<>(appComponent, 1);
        }
        // The result is cast unchecked to T, so this provider fits only where T is
        // DayListModelFactory, as CommuteSetupMembersInjector uses it.
        return (T) new DayListModelFactory(
            appComponent.applicationProvider,
            appComponent.assistantProvider,
            appComponent.eventLoggerClockProvider);
    }
}
