/*
 * Handles the activity's external invocation in three stages. When an entry intent type is set, it
 * logs that type through ExternalInvocationLogger and offers a named timer to the primes instance.
 * It then asks the intent handler provider for a pending handler; if onboarding is complete and
 * external intents are enabled, it runs the handler on the UI thread, then follows up with the
 * notification opt-out and replay recording. Finally, it always cycles the activity's
 * pendingRunnable through the map's modal task runner and flushes that runner.
 */
package com.google.android.apps.gmm.base.transition;

import android.content.Intent;
import android.text.TextUtils;

import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.map.intents.AndroidIntentEvent;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.ui.actions.OptOutFragment;
import com.google.android.apps.gmm.shared.scheduling.BackgroundExecutor;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.metrics.EventTag;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.android.libraries.performance.primes.cu;
import com.google.android.libraries.performance.primes.ga;
import com.google.au.proto.ij;

final class ExternalInvocationRunnable implements Runnable {
    public final BaseActivity activity;

    ExternalInvocationRunnable(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        if (this.activity.entryIntentType != null) {
            this.activity.componentProvider.a().logEvent(EventTag.EXTERNAL_INVOCATION_TYPE, new ExternalInvocationLogger(this));
            ga primes = ga.k;
            ij entryIntentType = this.activity.entryIntentType;
            cu timer;
            // The label joins the literal prefix and the enum constant name. For example, a
            // constant named FOO gives ExternalInvocationType:FOO.
            if (!TextUtils.isEmpty("ExternalInvocationType:")) {
                String prefix = String.valueOf("ExternalInvocationType:");
                String typeName = String.valueOf(entryIntentType.name());
                String label = typeName.length() == 0 ? new String(prefix) : prefix.concat(typeName);
                timer = new cu(label);
            } else {
                timer = new cu(entryIntentType.name());
            }
            // Only the first reported invocation type is kept.
            if (primes.r == null) {
                primes.r = timer;
            }
        }
        IntentHandler intentHandler = this.activity.intentHandlerProvider.a().getPendingHandler();
        if (intentHandler == null) {
            // With no pending handler, the config's externalIntentPending flag is cleared. When a
            // handler exists the flag is left as is, even if the checks below stop the handler
            // from running.
            this.activity.configProvider.a().externalIntentPending = false;
        }
        if (intentHandler != null) {
            BaseActivity baseActivity = this.activity;
            // Both conditions must hold for the handler to run. Otherwise this run neither
            // triggers the startup signal nor handles the intent.
            if (baseActivity.onboardingProvider.a().isComplete() && baseActivity.configProvider.a().externalIntentEnabled) {
                BackgroundExecutor backgroundExecutor = baseActivity.backgroundExecutorProvider.a();
                // verifyOnThread(true) checks for the UI thread before the span begins, the
                // startup signal is triggered and the handler runs.
                ThreadType.UI_THREAD.verifyOnThread(true);
                Tracer.beginSpan();
                backgroundExecutor.startupSignal.trigger();
                intentHandler.handle();
                NotificationManager3 notificationManager = baseActivity.notificationManagerProvider.a();
                // The notification type for the handled intent is passed to
                // OptOutFragment.showOnExecutor, together with the onboarding state, the
                // activity's executor and the notification manager.
                OptOutFragment.showOnExecutor(baseActivity, notificationManager.getNotificationType(intentHandler.intent), baseActivity.onboardingProvider.a(), baseActivity.executor, notificationManager);
                ReplayController replayController = baseActivity.replayControllerProvider.a();
                Intent intent = intentHandler.intent;
                new AndroidIntentEvent(intent);
                replayController.record();
            }
        }
        // This step runs whether or not a handler was found or run.
        BaseActivity baseActivity = this.activity;
        MapTaskRunner modalTaskRunner = baseActivity.mapProvider.a().modalTaskRunner;
        modalTaskRunner.add(baseActivity.pendingRunnable);
        modalTaskRunner.remove(baseActivity.pendingRunnable);
        modalTaskRunner.flush();
    }
}
