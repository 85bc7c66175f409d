/*
 * Builds one of five local-posts objects on demand, chosen by the index fixed at construction, and
 * links them in chains: index 0 (card items) depends on index 1 (video post items), which depends
 * on index 2 (visibility tracking), while index 3 (repository) depends on index 4 (the posts
 * call). Each case fetches or creates its dependencies and stores new ones either on the activity
 * or app component, where everything built from them shares them, or on the
 * LocalPostsMembersInjector2, shared by that injector's providers. Indexes 0 to 3 build a new
 * object on every a() call, while index 4 builds once and then returns the stored call.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.api.FragmentNavigator;
import com.google.android.apps.gmm.gsashared.module.localposts.impl.LocalPostsRepository;
import com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostCardItemFactory;
import com.google.android.apps.gmm.gsashared.module.localposts.viewmodel.LocalPostFooterFactory;
import com.google.android.apps.gmm.gsashared.module.localposts.viewmodel.LocalPostHeaderFactory;
import com.google.android.apps.gmm.gsashared.module.localposts.viewmodel.LocalPostsController;
import com.google.android.apps.gmm.gsashared.module.localposts.presenter.PostVisibilityTrackerFactory;
import com.google.android.apps.gmm.gsashared.module.localposts.presenter.VideoPostItemFactory;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.place.actions.PlaceActionHandler;
import com.google.android.apps.gmm.shared.net.v2.rpc.DefaultLocalPostsCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalPostsCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalPostsRequestProvider;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.video.format.VideoTimeFormatter;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.bg;

final class LocalPostsProvider<T> implements f.b.b_2<T> {
    private final LocalPostsMembersInjector2 injector;
    /**
     * Chooses the switch case in a(); valid values are 0 to 4, and anything else makes a() throw
     * AssertionError carrying the index.
     */
    private final int index;

    LocalPostsProvider(LocalPostsMembersInjector2 localPostsMembersInjector2, int n) {
        injector = localPostsMembersInjector2;
        index = n;
    }

    @Override
    public final T a() {
        switch (index) {
            case 0: {
                ActivityComponentImpl component = injector.component;
                // activityProvider is read as it stands with no null check, so a null field is
                // passed straight through to the factory.
                f.b.b_2 activityProvider = component.activityProvider;
                f.b.b_2 placeAccessProvider = component.getPlaceAccessProvider();
                f.b.b_2 viewFactoryProvider = injector.component.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27<az>(injector.component, 22);
                    injector.component.viewFactoryProvider = viewFactoryProvider;
                }
                f.b.b_2 postPlaceAccessControlUtilProvider = injector.component.getServiceProvider();
                // Unlike the lazily filled fields, this getter result is required: null aborts
                // construction with a bare NullPointerException.
                if (postPlaceAccessControlUtilProvider == null) {
                    throw new NullPointerException();
                }
                // Wrapped in dagger.internal.g_2 before being handed to the factory; the other
                // arguments go in unwrapped.
                dagger.internal.g_2 postPlaceAccessControlUtil = new dagger.internal.g_2<>(postPlaceAccessControlUtilProvider);
                f.b.b_2 localPostsControllerProvider = injector.component.localPostsControllerProvider;
                if (localPostsControllerProvider == null) {
                    localPostsControllerProvider = new SwitchingProvider27<LocalPostsController>(injector.component, 832);
                    injector.component.localPostsControllerProvider = localPostsControllerProvider;
                }
                // Reuses the injector's index-1 provider, creating and storing it on first need,
                // so every card factory from this injector shares one video-post provider.
                f.b.b_2 videoPostItemFactory = injector.localPostsSettingsProvider;
                if (videoPostItemFactory == null) {
                    videoPostItemFactory = new LocalPostsProvider<VideoPostItemFactory>(injector, 1);
                    injector.localPostsSettingsProvider = videoPostItemFactory;
                }
                // These three getter results are passed through unchecked.
                f.b.b_2<PlaceActionHandler> placeActionHandlerProvider = injector.component.getPlaceActionHandlerProvider();
                f.b.b_2<LocalPostHeaderFactory> headerFactoryProvider = injector.component.getLocalPostHeaderFactoryProvider();
                f.b.b_2<LocalPostFooterFactory> footerFactoryProvider = injector.component.getLocalPostFooterFactoryProvider();
                // Builds a new LocalPostCardItemFactory on each call; this method calls a() on
                // none of its arguments, so nothing they supply is built here.
                return (T) new LocalPostCardItemFactory(activityProvider, placeAccessProvider, viewFactoryProvider, postPlaceAccessControlUtil, localPostsControllerProvider, videoPostItemFactory, placeActionHandlerProvider, headerFactoryProvider, footerFactoryProvider);
            }
            case 1: {
                ActivityComponentImpl component = injector.component;
                f.b.b_2 activityProvider = component.activityProvider;
                f.b.b_2 viewFactoryProvider = component.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27<az>(component, 22);
                    component.viewFactoryProvider = viewFactoryProvider;
                }
                // Component-level providers are created on first need and stored back, so later
                // injectors and providers of the same component reuse them.
                f.b.b_2 timeFormatterProvider = injector.component.timeFormatterProvider;
                if (timeFormatterProvider == null) {
                    timeFormatterProvider = new SwitchingProvider27<VideoTimeFormatter>(injector.component, 775);
                    injector.component.timeFormatterProvider = timeFormatterProvider;
                }
                // The event logger provider is kept on the AppComponentImpl rather than on the
                // activity component.
                AppComponentImpl appComponent = injector.component.appComponent;
                f.b.b_2 eventLoggerProvider = appComponent.eventLoggerProvider;
                if (eventLoggerProvider == null) {
                    eventLoggerProvider = new SwitchingProvider32<EventLogger>(appComponent, 56);
                    appComponent.eventLoggerProvider = eventLoggerProvider;
                }
                f.b.b_2 fragmentProvider = injector.component.fragmentProvider;
                if (fragmentProvider == null) {
                    fragmentProvider = new SwitchingProvider27<FragmentNavigator>(injector.component, 21);
                    injector.component.fragmentProvider = fragmentProvider;
                }
                // Index 1 reaches index 2 through the injector's field, completing the 0 → 1 → 2
                // chain.
                f.b.b_2 localpostsLocalpostsLoaderProvider = injector.localPostsLoaderProvider;
                if (localpostsLocalpostsLoaderProvider == null) {
                    localpostsLocalpostsLoaderProvider = new LocalPostsProvider<PostVisibilityTrackerFactory>(injector, 2);
                    injector.localPostsLoaderProvider = localpostsLocalpostsLoaderProvider;
                }
                return (T) new VideoPostItemFactory(activityProvider, viewFactoryProvider, timeFormatterProvider, eventLoggerProvider, fragmentProvider, localpostsLocalpostsLoaderProvider);
            }
            case 2: {
                ActivityComponentImpl component = injector.component;
                f.b.b_2<bg> curvularBgProvider = component.curvularBgProvider;
                if (curvularBgProvider == null) {
                    curvularBgProvider = new SwitchingProvider27<>(component, 108);
                    component.curvularBgProvider = curvularBgProvider;
                }
                // Needs only the component-level curvularBgProvider, created on first need.
                return (T) new PostVisibilityTrackerFactory(curvularBgProvider);
            }
            case 3: {
                // The repository gets the index-4 provider, not a call, so the call is built only
                // when something invokes a() on that provider.
                f.b.b_2<LocalPostsCall> localpostsLocalpostsrequestNetworkRequest = injector.networkRequestProvider;
                if (localpostsLocalpostsrequestNetworkRequest == null) {
                    localpostsLocalpostsrequestNetworkRequest = new LocalPostsProvider<>(injector, 4);
                    injector.networkRequestProvider = localpostsLocalpostsrequestNetworkRequest;
                }
                return (T) new LocalPostsRepository(localpostsLocalpostsrequestNetworkRequest);
            }
            case 4: {
                // Unlike the other cases this caches the built object itself: the first call
                // builds and stores it and later calls return it, so repositories from two index-3
                // calls, which both receive the same stored index-4 provider, end up with one
                // shared call object.
                LocalPostsCall localPostsCall = injector.localPostsNetworkRequest;
                if (localPostsCall == null) {
                    AppComponentImpl appComponent = injector.component.appComponent;
                    f.b.b_2 networkConfigProvider = appComponent.networkConfigProvider;
                    if (networkConfigProvider == null) {
                        networkConfigProvider = new SwitchingProvider32<>(appComponent, 6);
                        appComponent.networkConfigProvider = networkConfigProvider;
                    }
                    // The config provider is passed through dagger.internal.a_2.a before use,
                    // while the executor provider is fetched directly.
                    dagger.b_2 lazy = dagger.internal.a_2.a(networkConfigProvider);
                    ExecutorProvider executorProvider = injector.component.appComponent.parentComponent.getExecutorProvider();
                    // A null executor provider throws before anything is stored, so the next call
                    // starts again from scratch.
                    if (executorProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    LocalPostsRequestProvider localpostsLocalPostsRequestProvider = new LocalPostsRequestProvider(lazy, executorProvider);
                    localPostsCall = (LocalPostsCall) new DefaultLocalPostsCall(localpostsLocalPostsRequestProvider);
                    // Stored on the injector, so it is shared by every index-4 provider of this
                    // injector but not by other injectors.
                    injector.localPostsNetworkRequest = localPostsCall;
                }
                return (T) localPostsCall;
            }
            default:
                // Any index other than 0 to 4 is reported with the index value.
                throw new AssertionError(index);
        }
    }
}
