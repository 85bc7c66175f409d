/*
 * Handles incoming intents and URLs for the activity. Each intent is parsed through
 * ExternalIntentHandler and stored as the current intent with its logging parameters, and its
 * entry type is reported to the background executor. For non-main intents that ask for it while
 * the screen is off, the screen is woken through a lazily created ScreenWakeController. A wake
 * posts a repost of the intent after two seconds and a release after fifteen, and
 * releaseScreenWake can end it earlier. The referrer from the last handleIntent is kept until
 * consumeReferrer takes it.
 */
package com.google.android.apps.gmm.intent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.PopupHost;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.externalintent.FutureIntentHandler;
import com.google.android.apps.gmm.intent.api.UrlHandler;
import com.google.android.apps.gmm.intent.externalintent.ParsedIntent;
import com.google.android.apps.gmm.screenon.handlers.IntentHandler;
import com.google.android.apps.gmm.intent.screenon.ScreenOnDetector;
import com.google.android.apps.gmm.shared.task.BackgroundExecutor;
import com.google.android.apps.gmm.shared.task.IntentTaskResult;
import com.google.android.apps.gmm.shared.task.TaskResult;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.EntryIntentType;

import java.util.concurrent.TimeUnit;

public class ScreenWakeIntentHandler extends VeneerBase implements IntentHandler, UrlHandler {
    private final BaseFragmentActivity activity;
    private final ExternalIntentHandler externalIntentHandler;
    private final PopupHost popupHost;
    private String referrer;
    private final f.b.b_2<ScreenWakeController> controllerProvider;
    private ScreenWakeController screenWakeController;

    @f.b.a_2
    public ScreenWakeIntentHandler(BaseFragmentActivity baseFragmentActivity, ExternalIntentHandler externalIntentHandler, PopupHost popupHost, f.b.b_2<ScreenWakeController> provider) {
        this.activity = baseFragmentActivity;
        this.externalIntentHandler = externalIntentHandler;
        this.popupHost = popupHost;
        this.controllerProvider = provider;
    }

    @Override
    @f.a.a_2
    public final EntryIntentType handleIntent(Intent intent, String referrer) {
        boolean isFuture;
        ParsedIntent parsedIntent = this.externalIntentHandler.parse(intent, referrer);
        // Intents that can run later are prefetched now and flagged, so the task result records
        // it.
        if (parsedIntent instanceof FutureIntentHandler) {
            ((FutureIntentHandler) parsedIntent).prefetch();
            isFuture = true;
        } else {
            isFuture = false;
        }
        ExternalIntentHandler externalIntentHandler = this.externalIntentHandler;
        externalIntentHandler.currentIntent = parsedIntent;
        Ue3LoggingParams loggingParams = ActionTagReader.fromIntent(intent);
        // Intents without an action tag fall back to the main parameters, and a parsed intent left
        // on those is switched to the external ones.
        if (loggingParams == null) {
            loggingParams = ExternalIntentHandler.MAIN_PARAMS;
        }
        externalIntentHandler.loggingParams = loggingParams;
        if (parsedIntent != null && externalIntentHandler.loggingParams.equals(ExternalIntentHandler.MAIN_PARAMS)) {
            externalIntentHandler.loggingParams = ExternalIntentHandler.EXTERNAL_PARAMS;
        }
        parsedIntent = externalIntentHandler.currentIntent;
        // An unparsed intent counts as a main entry, which also rules out the screen wake below.
        EntryIntentType entryIntentType = EntryIntentType.EIT_MAIN;
        if (parsedIntent != null) {
            entryIntentType = parsedIntent.getEntryIntentType();
        }
        BackgroundExecutor executor = externalIntentHandler.executorProvider.get();
        IntentTaskResult intentTaskResult = new IntentTaskResult(entryIntentType, isFuture);
        Tracer.checkpoint();
        executor.result = intentTaskResult;
        // Before the executor has started, the result is only marked pending instead of scheduled.
        if (executor.isStarted()) {
            executor.threadPool.execute(executor.resultTask, ThreadType.UI_THREAD, BackgroundExecutor.RESULT_DELAY);
        } else {
            executor.resultPending = true;
        }
        TaskResult taskResult = executor.result;
        // This holds whenever isStarted is false, so an executor that has not started gets its
        // listener notified at once.
        if (taskResult == null || taskResult.isComplete() || !executor.isStarted()) {
            executor.completionListener.onComplete();
        }
        this.referrer = referrer;
        if (entryIntentType != EntryIntentType.EIT_MAIN) {
            BaseFragmentActivity baseFragmentActivity = this.activity;
            PopupHost host = this.popupHost;
            parsedIntent = this.externalIntentHandler.currentIntent;
            // Waking needs every condition: a parsed intent, its request to wake, the screen off,
            // and no wake already active.
            if (parsedIntent != null && parsedIntent.shouldWakeScreen() && ScreenOnDetector.isScreenOff(baseFragmentActivity) && !host.isScreenWakeActive()) {
                // The controller is taken from the provider only on the first wake and reused
                // afterwards; releaseScreenWake depends on it staying null until then.
                if (this.screenWakeController == null) {
                    this.screenWakeController = this.controllerProvider.a();
                }
                ScreenWakeController screenWakeController = this.screenWakeController;
                ExternalIntentHandler externalIntentHandler2 = this.externalIntentHandler;
                Activity activity = screenWakeController.activity;
                PopupHost popupHost = screenWakeController.popupHost;
                parsedIntent = externalIntentHandler2.currentIntent;
                // The same checks are repeated against the controller's own activity and popup
                // host.
                if (!(parsedIntent == null || !parsedIntent.shouldWakeScreen() || !ScreenOnDetector.isScreenOff(activity) || popupHost.isScreenWakeActive())) {
                    Intent intent2 = externalIntentHandler2.getCurrentIntent().intent;
                    // A reposted intent only logs a warning, so the repost cannot begin another
                    // wake-and-repost cycle.
                    if (intent2.hasExtra("isIntentRepost")) {
                        Logger.warn("Received reposted intent but screen was not on.");
                    } else {
                        if (screenWakeController.wakeLock != null) {
                            // The lock is held for at most 100 ms and released at once if still
                            // held; the window flags added below then keep the screen on.
                            screenWakeController.wakeLock.acquire(100);
                            if (screenWakeController.wakeLock.isHeld()) {
                                screenWakeController.wakeLock.release();
                            }
                        }
                        // Show over the lock screen, dismiss the keyguard and keep the screen on.
                        screenWakeController.activity.getWindow().addFlags(4718720);
                        screenWakeController.popupHost.setScreenWakeActive(true);
                        ProximitySensor proximitySensor = screenWakeController.proximitySensor;
                        // Registers at most once. Without a sensor, lastDistance stays -1, so
                        // release clears the flags even during navigation on battery.
                        if (proximitySensor.sensor != null && !proximitySensor.registered) {
                            proximitySensor.registered = true;
                            proximitySensor.sensorManager.registerListener(proximitySensor, proximitySensor.sensor, 2);
                        }
                        // The no-argument Handler binds to the calling thread's Looper, so this
                        // path needs a thread that has one, and both tasks run on that thread.
                        Handler handler = new Handler();
                        // The intent comes back with the repost marker after 2000 ms, and release
                        // runs after 15000 ms whether or not releaseScreenWake already ran.
                        handler.postDelayed(new IntentRepostTask(screenWakeController, intent2), TimeUnit.SECONDS.toMillis(2));
                        handler.postDelayed(new ScreenWakeReleaseTask(screenWakeController), TimeUnit.SECONDS.toMillis(15));
                    }
                }
            }
        }
        return entryIntentType;
    }

    @Override
    public final void handleUrl(String url) {
        ExternalIntentHandler externalIntentHandler = this.externalIntentHandler;
        // URLs are ignored while URL handling is disabled; otherwise they are wrapped in a VIEW
        // intent with no referrer and executed only when parsing recognises them.
        if (externalIntentHandler.urlSettings.isEnabled()) {
            ParsedIntent parsedIntent = externalIntentHandler.parse(new Intent("android.intent.action.VIEW", Uri.parse(url)), null);
            if (parsedIntent != null) {
                parsedIntent.execute();
            }
        }
    }

    @Override
    public final ParsedIntent getCurrentIntent() {
        return this.externalIntentHandler.getCurrentIntent();
    }

    @Override
    public final String consumeReferrer() {
        // The stored value is cleared, so a second call returns an empty string until handleIntent
        // stores another referrer.
        String str = this.referrer;
        if (str == null) {
            str = "";
        }
        this.referrer = null;
        return str;
    }

    @Override
    public final void releaseScreenWake() {
        // Does nothing until a wake has created the controller.
        if (this.screenWakeController != null) {
            this.screenWakeController.release();
        }
    }
}
