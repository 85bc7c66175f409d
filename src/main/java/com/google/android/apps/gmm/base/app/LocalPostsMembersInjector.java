/*
 * Injects a LocalPostFragment's fields from the activity component and its app component. Simple
 * services are fetched, null-checked and assigned directly. VideoCardFactory and
 * PostVisibilityTrackerFactory are given provider objects, and baseLazy and placeLazy are filled
 * from providers. Each provider is read from its component and, if absent, created and written
 * back, so later injections of any fragment share it. A NullPointerException partway through
 * leaves the fields assigned before it in place.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.gsashared.module.localposts.presenter.PostVisibilityTrackerFactory;
import com.google.android.apps.gmm.gsashared.module.localposts.ui.VideoCardFactory;
import com.google.android.apps.gmm.localposts.ui.LocalPostFragment;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.video.player.VideoPlayer;
import com.google.android.libraries.curvular.ViewContext;
import com.google.android.libraries.curvular.ViewFactory;
import java.util.concurrent.Executor;

final class LocalPostsMembersInjector
    implements dagger.a.b_2
{

    @Override
    public final void a(Object instance)
    {
        // The instance must be a LocalPostFragment. A null instance throws NullPointerException at
        // the first field write, after the event logger has been fetched.
        LocalPostFragment fragment = (LocalPostFragment) instance;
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
        // Guava's Optional.of rejects null as well, so the fragment always gets a present
        // Optional.
        fragment.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = component.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.backgroundExecutor = executor;
        fragment.viewBinder = component.getViewBinder();
        ActivityComponentImpl activityComponent = component;
        // activityProvider is passed on exactly as it was read, without the create-when-missing
        // step the other providers get.
        f.b.b_2 activityProvider = activityComponent.activityProvider;
        f.b.b_2 viewFactoryProvider = activityComponent.viewFactoryProvider;
        if (viewFactoryProvider == null)
        {
            viewFactoryProvider = new ActivitySwitchingProvider<ViewFactory>(activityComponent, 22);
            activityComponent.viewFactoryProvider = viewFactoryProvider;
        }
        // The local variable is reset to the same component before each block, so every block
        // reads and writes the one component this injector holds.
        activityComponent = component;
        f.b.b_2 videoPlayerProvider = activityComponent.videoPlayerProvider;
        if (videoPlayerProvider == null)
        {
            videoPlayerProvider = new ActivitySwitchingProvider<VideoPlayer>(activityComponent, 775);
            activityComponent.videoPlayerProvider = videoPlayerProvider;
        }
        AppComponentImpl appComponent = component.appComponent;
        f.b.b_2 eventLoggerProvider = appComponent.eventLoggerProvider;
        if (eventLoggerProvider == null)
        {
            // This provider is cached on the app component rather than the activity component. It
            // is the same field SharingMembersInjector reads, so whichever injector runs first
            // creates it.
            eventLoggerProvider = new AppSwitchingProvider<EventLogger>(appComponent, 56);
            appComponent.eventLoggerProvider = eventLoggerProvider;
        }
        activityComponent = component;
        f.b.b_2 fragmentActivityProvider = activityComponent.fragmentActivityProvider;
        if (fragmentActivityProvider == null)
        {
            fragmentActivityProvider = new ActivitySwitchingProvider<BaseFragmentActivity>(activityComponent, 21);
            activityComponent.fragmentActivityProvider = fragmentActivityProvider;
        }
        // The five provider objects are passed in as they are, and no get is called on any of them
        // here; the argument order must match the VideoCardFactory constructor.
        fragment.videoCardFactory = new VideoCardFactory(activityProvider, viewFactoryProvider, videoPlayerProvider, eventLoggerProvider, fragmentActivityProvider);
        activityComponent = component;
        f.b.b_2 baseProvider = activityComponent.baseProvider;
        if (baseProvider == null)
        {
            baseProvider = new ActivitySwitchingProvider<>(activityComponent, 735);
            activityComponent.baseProvider = baseProvider;
        }
        // baseLazy receives the result of dagger.internal.a_2.a applied to the provider, not the
        // provider itself; placeLazy below is filled the same way.
        fragment.baseLazy = dagger.internal.a_2.a(baseProvider);
        activityComponent = component;
        f.b.b_2<ViewContext> viewContextProvider = activityComponent.viewContextProvider;
        if (viewContextProvider == null)
        {
            viewContextProvider = new ActivitySwitchingProvider<>(activityComponent, 108);
            activityComponent.viewContextProvider = viewContextProvider;
        }
        fragment.postVisibilityTrackerFactory = new PostVisibilityTrackerFactory(viewContextProvider);
        // The clock is fetched after most fields are already written, so a null here throws with
        // those fields set and placeLazy still unset.
        ClockProvider clockProvider = component.appComponent.parentComponent.getClockProvider();
        if (clockProvider == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.clockProvider = clockProvider;
        activityComponent = component;
        f.b.b_2 placeProvider = activityComponent.placeProvider;
        if (placeProvider == null)
        {
            placeProvider = new ActivitySwitchingProvider<>(activityComponent, 17);
            activityComponent.placeProvider = placeProvider;
        }
        fragment.placeLazy = dagger.internal.a_2.a(placeProvider);
    }

    private final ActivityComponentImpl component;

    LocalPostsMembersInjector(ActivityComponentImpl activitycomponentimpl)
    {
        component = activitycomponentimpl;
    }
}
