/*
 * Fills the dependency fields of a LocalGuideController from the activity component, its app
 * component and that component's parent. a(Object) casts the instance and assigns the fields one
 * at a time, throwing NullPointerException as soon as a dependency that must not be null comes
 * back null. Several providers and services are created on first use and written back onto the app
 * or activity component, so later injections reuse them. The RPC client is the exception and is
 * kept on this injector. A failure partway through leaves the fields assigned before it already
 * set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.LoginManager;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalGuidesPrefsWriteModule;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalGuidesPrefsWriteService;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalGuidesPrefsWriteServiceImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.MwMyRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.MwRequestProvider;
import com.google.android.apps.gmm.shared.net.v2.rpc.MwRpcClient;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.localguide.CityExpertManagerImpl;
import com.google.android.apps.gmm.ugc.localguide.LocalGuideController;
import com.google.android.libraries.curvular.ViewBinder;
import java.util.concurrent.Executor;

final class LocalGuideMembersInjector
    implements dagger.a.b_2
{

    /**
     * The instance must be a LocalGuideController or the cast throws ClassCastException; a null
     * instance throws NullPointerException at the first field write, after the event logger has
     * been fetched.
     */
    @Override
    public final void a(Object instance)
    {
        LocalGuideController controller = (LocalGuideController) instance;
        // Each parent-component result is checked before it is stored, so a null fails here
        // instead of surfacing later inside the controller.
        EventLogger eventLogger = component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        controller.eventLogger = eventLogger;
        MapController mapController = component.getMapComponent().getMapController();
        if (mapController == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null)
        {
            throw new NullPointerException();
        }
        // Guava's Optional.of also rejects null, so the controller always receives a present
        // Optional.
        controller.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = component.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        controller.backgroundExecutor = executor;
        ClockProvider clockProvider = component.appComponent.parentComponent.getClockProvider();
        if (clockProvider == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        controller.clockProvider = clockProvider;
        // These values, and appServices further down, are stored without a null check, so a null
        // from the getter is kept as it is.
        controller.viewBinder = component.getViewBinder();
        controller.mapsActivityTracker = component.appComponent.getMapsActivityTracker();
        controller.contributionsStore = component.getContributionsStore();
        ActivityComponentImpl activityComponent = component;
        // The component's activity must be a BaseFragmentActivity or this cast throws
        // ClassCastException.
        BaseFragmentActivity activity = (BaseFragmentActivity) activityComponent.activity;
        if (activity == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        AppComponentImpl appComponent = activityComponent.appComponent;
        // The login provider is created on the app component only when it is missing and then
        // stored there, so every later injection reuses the same provider object.
        f.b.b_2 loginProvider = appComponent.loginProvider;
        if (loginProvider == null)
        {
            loginProvider = new AppSwitchingProvider<>(appComponent, 9);
            appComponent.loginProvider = loginProvider;
        }
        dagger.b_2 loginLazy = dagger.internal.a_2.a(loginProvider);
        LoginManager loginManager = activityComponent.getLoginManager();
        ViewBinder viewBinder = activityComponent.getViewBinder();
        // A new CityExpertManagerImpl is built on every injection, unlike the cached pieces around
        // it.
        controller.cityExpertManager = new CityExpertManagerImpl(activity, loginLazy, loginManager, viewBinder);
        controller.appServices = component.getAppServices();
        ActivityComponentImpl stackComponent = component;
        // The FragmentStack is created once per activity component and stored on it, so every
        // controller injected from this component shares one stack.
        FragmentStack fragmentStack = stackComponent.fragmentStack;
        if (fragmentStack == null)
        {
            fragmentStack = new FragmentStack(stackComponent.activity);
            stackComponent.fragmentStack = fragmentStack;
        }
        controller.fragmentStack = fragmentStack;
        // The RPC client is cached on this injector, the prefs service on the activity component.
        MwMyRpc rpc = networkFactory;
        // The client is built only on the first injection through this injector. Because
        // LocalGuideBuilder.a() returns a new injector each time, each builder call that is
        // followed by an injection builds its own client.
        if (rpc == null)
        {
            AppComponentImpl rpcAppComponent = component.appComponent;
            // The network config provider lives on the app component, and the prefs branch below
            // reads the same field, so both branches share it.
            f.b.b_2 networkConfigProvider = rpcAppComponent.networkConfigProvider;
            if (networkConfigProvider == null)
            {
                networkConfigProvider = new AppSwitchingProvider<>(rpcAppComponent, 6);
                rpcAppComponent.networkConfigProvider = networkConfigProvider;
            }
            dagger.b_2 networkConfigLazy = dagger.internal.a_2.a(networkConfigProvider);
            ExecutorProvider executorProvider = component.appComponent.parentComponent.getExecutorProvider();
            if (executorProvider == null)
            {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            MwRequestProvider requestProvider = new MwRequestProvider(networkConfigLazy, executorProvider);
            rpc = new MwRpcClient(requestProvider);
            // The client is cached only after construction succeeds, so if getExecutorProvider
            // returns null the cache stays empty and the next call tries again.
            networkFactory = rpc;
        }
        controller.rpc = rpc;
        ActivityComponentImpl prefsComponent = component;
        // Because this service lives on the activity component, injectors from separate builder
        // calls still share one instance.
        LocalGuidesPrefsWriteService prefsWriteService = prefsComponent.netRequestFactory3;
        if (prefsWriteService == null)
        {
            AppComponentImpl prefsAppComponent = prefsComponent.appComponent;
            f.b.b_2 networkConfigProvider = prefsAppComponent.networkConfigProvider;
            if (networkConfigProvider == null)
            {
                networkConfigProvider = new AppSwitchingProvider<>(prefsAppComponent, 6);
                prefsAppComponent.networkConfigProvider = networkConfigProvider;
            }
            dagger.b_2 networkConfigLazy = dagger.internal.a_2.a(networkConfigProvider);
            ExecutorProvider executorProvider = prefsComponent.appComponent.parentComponent.getExecutorProvider();
            if (executorProvider == null)
            {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            LocalGuidesPrefsWriteModule prefsWriteModule = new LocalGuidesPrefsWriteModule(networkConfigLazy, executorProvider);
            prefsWriteService = new LocalGuidesPrefsWriteServiceImpl(prefsWriteModule);
            prefsComponent.netRequestFactory3 = prefsWriteService;
        }
        controller.prefsWriteService = prefsWriteService;
    }

    /**
     * Volatile, so a client written by one thread is visible to other threads that use this
     * injector.
     */
    private volatile MwMyRpc networkFactory;
    private final ActivityComponentImpl component;

    LocalGuideMembersInjector(ActivityComponentImpl activitycomponentimpl)
    {
        component = activitycomponentimpl;
    }
}
