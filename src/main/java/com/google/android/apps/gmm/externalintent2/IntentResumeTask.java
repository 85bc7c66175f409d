/*
 * Runs on the UI thread after a usable response and finishes the hand-off to the screen. It acts
 * only when the host activity is at least STARTED. In that case it schedules the response
 * handler's runnable for idle time and decides whether the event logger is enabled. It also marks
 * the shared BackgroundExecutor pending when its current result matches this intent's result.
 * Below STARTED, the run does nothing.
 */
package com.google.android.apps.gmm.externalintent2;

import android.arch.lifecycle.Lifecycle;

import com.google.android.apps.gmm.externalintent2.api.IntentEntryPoints;
import com.google.android.apps.gmm.shared.tasks.BackgroundExecutor;
import com.google.android.apps.gmm.shared.tasks.IntentTaskResult;
import com.google.android.apps.gmm.shared.tasks.TaskResult;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.au.proto.EntryIntentType;
import com.google.au.proto.EntryPoint;
import com.google.protos.maps.client.EntryPointInfo;
import com.google.au.proto.NavigationResponse;

final class IntentResumeTask implements Runnable {
    private final EntryIntentType callbackData;
    private final IntentRouter router;
    private final NavigationResponse response;
    private final Runnable runWhenActivityResumed;
    private final ExternalIntentTask task;

    IntentResumeTask(IntentRouter intentRouter, Runnable runnable, ExternalIntentTask externalIntentTask, NavigationResponse navigationResponse, EntryIntentType entryIntentType) {
        this.router = intentRouter;
        this.runWhenActivityResumed = runnable;
        this.task = externalIntentTask;
        this.response = navigationResponse;
        this.callbackData = entryIntentType;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EntryPoint entryPoint;
        // compareTo >= 0 accepts STARTED and RESUMED; DESTROYED, INITIALIZED and CREATED skip
        // every step below.
        if (this.router.fragmentHost.lifecycleRegistry.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            this.router.fragmentHost.runWhenIdle(this.runWhenActivityResumed);
            EntryPoint entryPointFor = IntentEntryPoints.entryPointFor(this.task.intent);
            // The intent's own entry point wins. Otherwise the entry point comes from the response
            // summary code, with ERROR when that code maps to no EntryPoint.
            if (entryPointFor != null) {
                entryPoint = IntentEntryPoints.entryPointFor(this.task.intent);
            } else {
                EntryPointInfo entryPointInfo = this.response.summary;
                if (entryPointInfo == null) {
                    entryPointInfo = EntryPointInfo.DEFAULT_INSTANCE;
                }
                entryPoint = EntryPoint.forNumber(entryPointInfo.code);
                if (entryPoint == null) {
                    entryPoint = EntryPoint.ERROR;
                }
            }
            // An explicit GMM_ENABLE_ONE_BACK_TAP extra overrides the default, which is whether
            // the chosen entry point is in the router's supported set.
            this.router.eventLogger.setEnabled(this.task.intent.getBooleanExtra("GMM_ENABLE_ONE_BACK_TAP", this.router.supportedEntryPoints.contains(entryPoint)));
            BackgroundExecutor backgroundExecutor = this.router.sharedState;
            IntentTaskResult intentTaskResult = new IntentTaskResult(this.callbackData, true);
            TaskResult taskResult = backgroundExecutor.currentResult;
            // The current result is compared with a new result holding this intent type and true.
            // Only on a match is the pending flag set and the trace ended.
            if (taskResult != null && taskResult.equals(intentTaskResult)) {
                backgroundExecutor.pending = true;
                Tracer.endTrace();
            }
        }
    }
}
