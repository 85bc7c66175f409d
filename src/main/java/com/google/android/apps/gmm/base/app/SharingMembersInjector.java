/*
 * Fills a SharingFragment's fields. Services taken directly from the components are null-checked
 * and assigned, and a SharingFactory is built from six provider objects. Five of those providers
 * are read from the activity or app component and, when missing, created and cached there, so
 * later injections reuse the same objects. Any NullPointerException leaves the fields assigned
 * before it in place.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesService;
import com.google.android.apps.gmm.personalplaces.constellations.impl.ConstellationManager;
import com.google.android.apps.gmm.personalplaces.constellations.sharing.SharingFragment;
import com.google.android.apps.gmm.personalplaces.constellations.sharing.impl.SharingFactory;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.view.toast.ToastPresenter;
import java.util.concurrent.Executor;

final class SharingMembersInjector
    implements dagger.a.b_2
{

    @Override
    public final void a(Object instance)
    {
        // A non-SharingFragment instance throws ClassCastException; null throws
        // NullPointerException at the first field write.
        SharingFragment fragment = (SharingFragment) instance;
        EventLogger eventLogger = component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.eventLogger = eventLogger;
        MapController mapController = component.getMapComponent().getMapController();
        if (mapController == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null)
        {
            throw new NullPointerException();
        }
        // Optional.of throws on null too, so the fragment always holds a present Optional.
        fragment.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = component.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.backgroundExecutor = executor;
        ClockProvider clockProvider = component.appComponent.parentComponent.getClockProvider();
        if (clockProvider == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.clockProvider = clockProvider;
        // appServices and viewBinder are stored without a check, so a null getter result passes
        // straight through.
        fragment.appServices = component.getAppServices();
        fragment.viewBinder = component.getViewBinder();
        // Providers are created on first use and cached on their component.
        ActivityComponentImpl activityComponent = component;
        // This is the same activity-component field LocalPostsMembersInjector fills, so both
        // injectors end up using one provider.
        f.b.b_2 fragmentActivityProvider = activityComponent.fragmentActivityProvider;
        if (fragmentActivityProvider == null)
        {
            fragmentActivityProvider = new ActivitySwitchingProvider<BaseFragmentActivity>(activityComponent, 21);
            activityComponent.fragmentActivityProvider = fragmentActivityProvider;
        }
        AppComponentImpl appComponent = component.appComponent;
        f.b.b_2 executors = appComponent.executors;
        if (executors == null)
        {
            executors = new AppSwitchingProvider<ExecutorProvider>(appComponent, 5);
            appComponent.executors = executors;
        }
        // The toast presenter provider comes from an app component getter, with no caching or null
        // check at this point.
        f.b.b_2<ToastPresenter> toastPresenterProvider = component.appComponent.getToastPresenterProvider();
        appComponent = component.appComponent;
        f.b.b_2 personalPlacesServiceProvider = appComponent.personalPlacesServiceProvider;
        if (personalPlacesServiceProvider == null)
        {
            personalPlacesServiceProvider = new AppSwitchingProvider<PersonalPlacesService>(appComponent, 15);
            appComponent.personalPlacesServiceProvider = personalPlacesServiceProvider;
        }
        activityComponent = component;
        f.b.b_2 constellationProvider = activityComponent.constellationProvider;
        if (constellationProvider == null)
        {
            constellationProvider = new ActivitySwitchingProvider<ConstellationManager>(activityComponent, 847);
            activityComponent.constellationProvider = constellationProvider;
        }
        appComponent = component.appComponent;
        f.b.b_2 eventLoggerProvider = appComponent.eventLoggerProvider;
        if (eventLoggerProvider == null)
        {
            eventLoggerProvider = new AppSwitchingProvider<EventLogger>(appComponent, 56);
            appComponent.eventLoggerProvider = eventLoggerProvider;
        }
        // Argument order must match the SharingFactory constructor. Five of the six arguments were
        // created when missing, while toastPresenterProvider is passed on exactly as the getter
        // returned it.
        fragment.factory = new SharingFactory(fragmentActivityProvider, executors, toastPresenterProvider, personalPlacesServiceProvider, constellationProvider, eventLoggerProvider);
    }

    private final ActivityComponentImpl component;

    SharingMembersInjector(ActivityComponentImpl activitycomponentimpl)
    {
        component = activitycomponentimpl;
    }
}
