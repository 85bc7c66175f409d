/*
 * Injects an OfflineMapsSettingsFragment: a(Object) casts the argument and assigns about twenty
 * fields in a fixed order from the activity component, the app component and its parent. The
 * nested else blocks do no more than continue that sequence after each null check, and the first
 * null from a non-@Nullable getter throws NullPointerException with the fragment partly filled.
 * ExternalStorage, the settings provider and the login provider are created on first use and
 * cached on their components, so this injector and OfflineSelectInjector read the same
 * ExternalStorage and login provider from the app component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.offline.settingsui.OfflineMapsSettingsFragment;
import com.google.android.apps.gmm.settings.api.SettingsController;
import com.google.android.apps.gmm.settings.common.SettingsFragment;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.ExternalStorage;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.common.util.a.cf;

import java.util.concurrent.Executor;

final class OfflineSettingsUiInjector implements dagger.a.b_2 {

    private final ActivityComponentImpl activityComponent;

    @Override
    public final void a(Object obj) {
        injectOfflineMapsSettingsFragment((OfflineMapsSettingsFragment)obj);
    }

    OfflineSettingsUiInjector(ActivityComponentImpl activitycomponentimpl) {
        activityComponent = activitycomponentimpl;
    }

    /**
     * Returns the fragment it received once the final assignment is done.
     */
    private final OfflineMapsSettingsFragment injectOfflineMapsSettingsFragment(OfflineMapsSettingsFragment offlinemapssettingsfragment) {
        // getPreferenceContext() is called here and again for the context field; each call is a
        // separate read.
        offlinemapssettingsfragment.preferenceContext = activityComponent.getPreferenceContext();
        AnalyticsLogger analyticslogger = activityComponent.appComponent.parentComponent.getAnalyticsLogger();
        if(analyticslogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            offlinemapssettingsfragment.analyticsLogger = analyticslogger;
            EventLogger eventlogger = activityComponent.appComponent.parentComponent.getEventLogger();
            if(eventlogger == null)
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            else
                ((SettingsFragment) offlinemapssettingsfragment).eventLogger = eventlogger;
            offlinemapssettingsfragment.appServices = activityComponent.appServices();
            offlinemapssettingsfragment.context = activityComponent.getPreferenceContext();
            PreferenceStore preferencestore = activityComponent.appComponent.parentComponent.getPreferenceStore();
            if(preferencestore == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
                offlinemapssettingsfragment.preferences = preferencestore;
                offlinemapssettingsfragment.offlineSettings = activityComponent.appComponent.getSyncManager();
                ServerParameters serverparameters = activityComponent.appComponent.parentComponent.getServerParameters();
                if(serverparameters == null)
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                offlinemapssettingsfragment.networkConfig = serverparameters;
                AppComponentImpl appcomponent = activityComponent.appComponent;
                ExternalStorage externalstorage = appcomponent.externalStorage;
                // userState receives the app component's single cached ExternalStorage, which is
                // created here only if no earlier code has stored one.
                if(externalstorage == null) {
                    externalstorage = new ExternalStorage();
                    appcomponent.externalStorage = externalstorage;
                }
                offlinemapssettingsfragment.userState = externalstorage;
                offlinemapssettingsfragment.helpContext = activityComponent.getOfflineHelp();
                ActivityComponentImpl activitycomponent = activityComponent;
                f.b.b_2<SettingsController> settingsprovider = activitycomponent.settingsProvider;
                // Settings provider cached on the activity component (51 is passed as given), so a
                // later injection in the same activity reuses it.
                if(settingsprovider == null) {
                    settingsprovider = new ActivitySwitchingProvider<>(activitycomponent, 51);
                    activitycomponent.settingsProvider = settingsprovider;
                }
                offlinemapssettingsfragment.settingsProvider = settingsprovider;
                AppComponentImpl appcomponent1 = activityComponent.appComponent;
                f.b.b_2 loginprovider = appcomponent1.loginProvider;
                if(loginprovider == null) {
                    loginprovider = new AppSwitchingProvider<>(appcomponent1, 9);
                    appcomponent1.loginProvider = loginprovider;
                }
                // accountProvider wraps the login provider shared on the app component rather than
                // a new one.
                offlinemapssettingsfragment.accountProvider = dagger.internal.a_2.a(loginprovider);
                // Event logger fetched a second time and checked on its own before the
                // subclass-level assignment.
                EventLogger eventlogger1 = activityComponent.appComponent.parentComponent.getEventLogger();
                if(eventlogger1 == null)
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                offlinemapssettingsfragment.eventLogger = eventlogger1;
                offlinemapssettingsfragment.dialogProvider = activityComponent.getOfflineSettingsProvider();
                cf listeningexecutorservice = activityComponent.appComponent.parentComponent.getListeningExecutorService();
                if(listeningexecutorservice == null)
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                offlinemapssettingsfragment.listeningExecutor = listeningexecutorservice;
                Executor executor = activityComponent.appComponent.parentComponent.getBackgroundExecutor();
                if(executor == null)
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                else
                    offlinemapssettingsfragment.backgroundExecutor = executor;
                // createPermissionManager() is called for every injection, and its result goes
                // straight into the field.
                offlinemapssettingsfragment.permissionManager = activityComponent.createPermissionManager();
                // offlineManager is filled from getOfflineDownloadStatus(); the fragment is
                // returned right after.
                offlinemapssettingsfragment.offlineManager = activityComponent.appComponent.getOfflineDownloadStatus();
                return offlinemapssettingsfragment;
            }
        }
    }
}
