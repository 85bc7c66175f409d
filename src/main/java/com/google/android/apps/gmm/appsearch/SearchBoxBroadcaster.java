/*
 * Keeps sticky broadcasts for two external packages in step with app state. A BroadcastGate holds
 * voice, navigation, voice-action and assistant state; the constructor seeds it from preferences
 * and server parameters, then registers for preference changes and for NavigationTarget and
 * ServerParametersWrapper events. Lifecycle callbacks, preference changes and
 * ConfigChangeSubscriber each pass new state to the gate and, when it reports a change, call
 * sendStickyBroadcasts, which runs a StickyBroadcastTask.
 */
package com.google.android.apps.gmm.appsearch;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.apps.gmm.appsearch.api.StickyBroadcastController;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertEvent;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.shared.signing.FeatureChecker;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.startup.StartupEvent;
import com.google.android.apps.gmm.shared.task.TaskScheduler;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.voice.actions.support.VoiceActionChecker;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

public class SearchBoxBroadcaster implements SharedPreferences.OnSharedPreferenceChangeListener, StickyBroadcastController {
    public static final com.google.common.h.c_2 logger;
    public final Application application;
    /**
     * State behind every broadcast; callers resend broadcasts only when its update and lifecycle
     * methods return true, and createIntent builds each intent from it.
     */
    public final BroadcastGate broadcastGate;
    public final PermissionChecker permissionChecker;
    private final TaskScheduler taskScheduler;
    private final PreferenceStore userPrefs;
    private final EventBus eventBus;

    static {
        SearchBoxBroadcaster.class.getSimpleName();
        logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/g/a");
    }

    private SearchBoxBroadcaster(Application application, EventBus eventBus, TaskScheduler taskScheduler, PreferenceStore userPrefs, PermissionChecker permissionChecker, ServerParameters clientConfig, String packageName) {
        this.application = application;
        this.eventBus = eventBus;
        this.taskScheduler = taskScheduler;
        this.userPrefs = userPrefs;
        this.permissionChecker = permissionChecker;
        this.broadcastGate = new BroadcastGate(packageName);
        // Both the voice level and the negated play-over-Bluetooth setting go through
        // updateVoiceSetting, as in onSharedPreferenceChanged; the gate is seeded before any
        // listener is registered.
        this.broadcastGate.updateVoiceSetting(AlertEvent.fromPreferences(userPrefs).voiceLevel);
        this.broadcastGate.updateVoiceSetting(!userPrefs.getBoolean(SettingKey.playVoiceOverBluetooth, true));
        this.broadcastGate.updateVoiceActions(VoiceActionChecker.isEnabled(application, clientConfig.getEnableFeatureParameters()));
        this.broadcastGate.updateAssistant(clientConfig.getAssistantParameters().assistantConfig);
        // Unregistered in onDestroy, which also posts this object on the bus.
        userPrefs.sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        fn handlers = new gf<>();
        // The ints 0 and 1 select the matching case in ConfigChangeSubscriber.handleEvent and must
        // stay paired with these event classes.
        handlers.a(NavigationTarget.class, new ConfigChangeSubscriber(0, NavigationTarget.class, this));
        handlers.a(ServerParametersWrapper.class, new ConfigChangeSubscriber(1, ServerParametersWrapper.class, this));
        eventBus.registerHandlers(this, (ge) handlers.a());
    }

    @f.b.a_2
    public SearchBoxBroadcaster(Application application, EventBus eventBus, TaskScheduler taskScheduler, PreferenceStore userPrefs, PermissionChecker permissionChecker, ServerParameters clientConfig) {
        // The package name handed to BroadcastGate is this application's own.
        this(application, eventBus, taskScheduler, userPrefs, permissionChecker, clientConfig, application.getPackageName());
    }

    @Override
    public final void onDestroy() {
        this.eventBus.postQuietly(this);
        this.userPrefs.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Creation and configuration changes need no broadcast.
     */
    @Override
    public final void onCreate() {
    }

    @Override
    public final void onConfigurationChanged() {
    }

    @Override
    public final void onPause() {
        // Pausing schedules the broadcast for after startup, while resume, start and stop send it
        // at once on the calling thread.
        if (this.broadcastGate.onPause()) {
            sendStickyBroadcasts(false);
        }
    }

    @Override
    public final void onResume() {
        if (this.broadcastGate.onResume()) {
            sendStickyBroadcasts(true);
        }
    }

    @Override
    public final void onStart() {
        if (this.broadcastGate.onStart()) {
            sendStickyBroadcasts(true);
        }
    }

    @Override
    public final void onStop() {
        if (this.broadcastGate.onStop()) {
            sendStickyBroadcasts(true);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the voice-level and play-voice-over-Bluetooth keys matter; any other key, or a null
        // key, is ignored.
        if (SettingKey.voiceLevel.toString().equals(key)) {
            if (this.broadcastGate.updateVoiceSetting(AlertEvent.fromPreferences(this.userPrefs).voiceLevel)) {
                sendStickyBroadcasts(false);
            }
        } else if (SettingKey.playVoiceOverBluetooth.toString().equals(key)) {
            // An unset preference counts as on, so the gate receives false; turning it off passes
            // true.
            boolean playVoiceOverBluetoothOn = this.userPrefs.getBoolean(SettingKey.playVoiceOverBluetooth, true);
            if (this.broadcastGate.updateVoiceSetting(!playVoiceOverBluetoothOn)) {
                sendStickyBroadcasts(false);
            }
        }
    }

    @Override
    public final boolean isQuickSearchAvailable() {
        // True only when the quick search package is available and the sticky-broadcast permission
        // is granted, the same test StickyBroadcastTask applies to that package.
        return FeatureChecker.isAvailable(this.application, "com.google.android.googlequicksearchbox") && this.permissionChecker.isGranted("android.permission.BROADCAST_STICKY");
    }

    /** Runs the broadcast task at once, or schedules it in the background once startup has completed. */
    final void sendStickyBroadcasts(boolean didInit) {
        Runnable stickyBroadcastTask = new StickyBroadcastTask(this);
        if (didInit) {
            stickyBroadcastTask.run();
        } else {
            this.taskScheduler.schedule(stickyBroadcastTask, ThreadType.BACKGROUND_THREADPOOL, StartupEvent.ON_STARTUP_FULLY_COMPLETE);
        }
    }
}
