/*
 * Declares the whole application dependency graph as one interface. It inherits the accessors of
 * eighteen feature component interfaces, covering core, tracking, login, cache, platform, events,
 * jobs, configuration, parameters, gateway, networking, settings, utilities, threading, features
 * and logging. On top of those it adds direct accessors for the Android application objects,
 * device monitors, task runner, metrics, replay, toasts, ads, preferences, car connection, startup
 * and health tracking, network config and analytics. Code that holds this type can reach any of
 * these services without knowing how they are built. ComponentBuilder.build returns a subtype of
 * it.
 */
package com.google.android.apps.gmm.base.appgraph.api;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.ads.api.AdsProvider;
import com.google.android.apps.gmm.appcore.AppCoreComponent;
import com.google.android.apps.gmm.car.connection.CarConnection;
import com.google.android.apps.gmm.extensions.api.ExtensionsComponent;
import com.google.android.apps.gmm.features.api.FeaturesComponent;
import com.google.android.apps.gmm.login.api.LoginComponent;
import com.google.android.apps.gmm.metrics.api.MetricsLogger;
import com.google.android.apps.gmm.shared.analytics.AnalyticsTracker;
import com.google.android.apps.gmm.shared.cache.CacheComponent;
import com.google.android.apps.gmm.shared.events.EventsComponent;
import com.google.android.apps.gmm.shared.jobs.api.JobsComponent;
import com.google.android.apps.gmm.shared.net.gateway.api.GatewayComponent;
import com.google.android.apps.gmm.shared.net.parameters.ParametersComponent;
import com.google.android.apps.gmm.shared.net.parameters.config.NetworkConfig;
import com.google.android.apps.gmm.shared.net.parameters.config.api.ConfigComponent;
import com.google.android.apps.gmm.shared.net.parameters.NetworkComponent;
import com.google.android.apps.gmm.shared.platform.PlatformComponent;
import com.google.android.apps.gmm.shared.platform.api.PlatformApiComponent;
import com.google.android.apps.gmm.shared.prefs.Preferences;
import com.google.android.apps.gmm.shared.settings.api.SettingsComponent;
import com.google.android.apps.gmm.shared.util.common.UtilComponent;
import com.google.android.apps.gmm.shared.util.platform.PlatformUtil;
import com.google.android.apps.gmm.shared.util.tasks.TaskRunner;
import com.google.android.apps.gmm.shared.util.threading.api.ThreadingComponent;
import com.google.android.apps.gmm.tracking.api.TrackingComponent;
import com.google.android.apps.gmm.tracking.core.api.AppStateTracker;
import com.google.android.apps.gmm.util.logging.api.LoggingComponent;
import com.google.android.apps.gmm.util.replay.ReplayRecorder;
import com.google.android.apps.gmm.util.startup.StartupTracker;
import com.google.android.apps.gmm.util.systemhealth.api.HealthMonitor;
import com.google.android.libraries.memorymonitor.MemoryMonitor;
import com.google.android.libraries.monitors.battery.BatteryMonitor;
import com.google.android.libraries.monitors.network.NetworkMonitor;
import com.google.android.libraries.view.toast.Toaster;

/**
 * An implementation must supply every accessor of all eighteen parent interfaces as well as the
 * methods declared below, since all of them form one contract.
 */
public interface ApplicationComponent extends AppCoreComponent, TrackingComponent,
        ExtensionsComponent,
        LoginComponent,
        CacheComponent,
        PlatformApiComponent,
        PlatformComponent,
        EventsComponent,
        JobsComponent,
        ConfigComponent,
        ParametersComponent,
        GatewayComponent,
        NetworkComponent,
        SettingsComponent,
        UtilComponent,
        ThreadingComponent,
        FeaturesComponent,
        LoggingComponent {

    /**
     * Application and Context are declared separately, and ComponentBuilder has a setter for each,
     * so callers should not assume they are the same object.
     */
    Application getApplication();

    Context getContext();

    Resources getResources();

    /**
     * ComponentBuilder has a matching setVersionName setter, which is its only string input.
     */
    String getVersionName();

    /**
     * ComponentBuilder also has a matching setPlatformUtil setter.
     */
    PlatformUtil getPlatformUtil();

    BatteryMonitor getBatteryMonitor();

    MemoryMonitor getMemoryMonitor();

    NetworkMonitor getNetworkMonitor();

    TaskRunner getTaskRunner();

    AppStateTracker getAppStateTracker();

    MetricsLogger getMetricsLogger();

    ReplayRecorder getReplayRecorder();

    Toaster getToaster();

    AdsProvider getAdsProvider();

    Preferences getPreferences();

    CarConnection getCarConnection();

    StartupTracker getStartupTracker();

    HealthMonitor getHealthMonitor();

    NetworkConfig getNetworkConfig();

    AnalyticsTracker getAnalyticsTracker();
}
