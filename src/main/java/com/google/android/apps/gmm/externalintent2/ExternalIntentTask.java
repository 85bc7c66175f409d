/*
 * Drives one external intent from arrival to result. handle() shows a page fragment, either at
 * once when the "noconfirm" extra is true or deferred to idle time through ConfirmRunnable;
 * showFragment() logs the start and then hands off to the base handler. setFuture() is the hook
 * where a dynamic-link lookup begins, and its success and cancel callbacks pass a key and the
 * future to the delegate sender. The outcome returns through onResult(), which picks a response
 * handler and queues an IntentResumeTask, or through onError(), which offers a retry dialog or
 * gives up. The router, its shared BackgroundExecutor state and the delegate are shared with the
 * other classes here.
 */
package com.google.android.apps.gmm.externalintent2;

import android.app.NotificationManager;
import android.content.Intent;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.PageFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.externalintent2.api.IntentEntryPoints;
import com.google.android.apps.gmm.externalintent2.api.IntentResult;
import com.google.android.apps.gmm.externalintent2.failure.IntentFailureLogger;
import com.google.android.apps.gmm.externalintent.FutureIntentHandler;
import com.google.android.apps.gmm.screenon.services.GcoreServices;
import com.google.android.apps.gmm.intent.util.IntentUtils;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.tasks.BackgroundExecutor;
import com.google.android.apps.gmm.shared.tasks.IntentTaskResult;
import com.google.android.apps.gmm.shared.tasks.TaskResult;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.gcoreclient.config.ClientBuilder;
import com.google.common.util.concurrent.SettableFuture;
import com.google.au.proto.EntryIntentType;
import com.google.au.proto.EntryPoint;
import com.google.protos.maps.client.EntryPointInfo;
import com.google.protos.maps.client.EventType;
import com.google.au.proto.NavigationResponse;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ExternalIntentTask extends FutureIntentHandler {
    /**
     * The sender reached by UriResultCallback and FailureCallback to issue the item request.
     */
    public final ItemRequestSender delegate;
    private final BaseFragmentActivity fragments;
    private final EventLogger clearcutLogger;
    private final IntentRouter host;
    private final GcoreServices client;
    private final Executor executor;

    ExternalIntentTask(Intent intent, @Nullable String url, BaseFragmentActivity baseFragmentActivity, EventLogger eventLogger, IntentRouter intentRouter, ItemRequestSender itemRequestSender, GcoreServices gcoreServices, Executor executor) {
        super(intent, url);
        this.fragments = baseFragmentActivity;
        this.clearcutLogger = eventLogger;
        this.host = intentRouter;
        this.delegate = itemRequestSender;
        this.client = gcoreServices;
        this.executor = executor;
    }

    @Override // com.google.android.apps.gmm.externalintent.FutureIntentHandler, com.google.android.apps.gmm.externalintent.IntentHandler
    public final void handle() {
        // Must run on the UI thread, because the branches below touch fragments directly.
        ThreadType.UI_THREAD.assertCurrent(true);
        // With "noconfirm" set, existing fragments are cleared and the page is shown now;
        // otherwise showing waits until the activity is idle.
        if (this.intent.getBooleanExtra("noconfirm", false)) {
            this.fragments.clearFragments();
            showFragment();
            return;
        }
        this.fragments.runWhenIdle(new ConfirmRunnable(this));
    }

    final void showFragment() {
        // Logs the external-invocation start before the page appears, tagged with the intent id,
        // its mapped event type and the URL.
        this.clearcutLogger.logEntry(IntentUtils.extractId(this.intent), null, IntentEventMapper.toEventType(this.intent), EventType.EXTERNAL_INVOCATION_STARTED, this.url, true);
        BaseFragmentActivity baseFragmentActivity = this.fragments;
        PageFragment pageFragment = new PageFragment();
        baseFragmentActivity.showFragment(pageFragment, pageFragment.getTag());
        // The base handler runs only after the page is on screen.
        super.handle();
    }

    /**
     * Retry entry used by ConfirmClickListener. It runs the base handler without showing the page
     * or logging a start event again.
     */
    final void proceed() {
        super.handle();
    }

    @Override // com.google.android.apps.gmm.externalintent.FutureIntentHandler
    protected final void onError(ExecutionException executionException) {
        // Only RequestException causes are acted on here; any other cause leaves the state as it
        // is.
        Throwable cause = executionException.getCause();
        if (cause instanceof RequestException) {
            NetworkError networkError = ((RequestException) cause).networkError;
            IntentRouter intentRouter = this.host;
            // I/O, no-connectivity and timeout errors post a retry dialog to the UI thread, wired
            // to ConfirmClickListener and CancelListener. Any other network error clears the
            // pending state and logs a failure for the intent id.
            if (networkError == NetworkError.IO_ERROR || networkError == NetworkError.NO_CONNECTIVITY || networkError == NetworkError.REQUEST_TIMEOUT) {
                ConfirmClickListener confirmClickListener = new ConfirmClickListener(intentRouter, this);
                CancelListener cancelListener = new CancelListener(intentRouter, this);
                ShowDialogRunnable showDialogRunnable = new ShowDialogRunnable(intentRouter, confirmClickListener, cancelListener);
                intentRouter.fragmentHost.runOnUiThread(showDialogRunnable);
            } else {
                intentRouter.resetPendingState(null);
                IntentFailureLogger.logFailure(intentRouter.fragmentHost, intentRouter.clientLogger, IntentUtils.extractId(this.intent));
            }
        }
    }

    @Override // com.google.android.apps.gmm.externalintent.FutureIntentHandler
    protected final void setFuture(SettableFuture future) {
        GcoreServices gcoreServices = this.client;
        Intent intent = this.intent;
        // A client builder is registered only when none is registered for the context, so repeated
        // calls add no duplicates.
        if (gcoreServices.clientRegistry.getClients(gcoreServices.context).isEmpty()) {
            ClientBuilder clientBuilder = gcoreServices.clientFactory.create(gcoreServices.context);
            gcoreServices.clientRegistry.register(gcoreServices.context, clientBuilder);
        }
        // Both listeners run on the injected executor. Success forwards the resolved link URI or
        // the intent id, and cancellation forwards the intent id, each with the same future.
        gcoreServices.dynamicLinks.get().getDynamicLink(intent).addOnSuccessListener(this.executor, new UriResultCallback(this, future)).addOnCanceledListener(this.executor, new FailureCallback(this, future));
    }

    @Override // com.google.android.apps.gmm.externalintent.FutureIntentHandler
    protected final void onResult(Object obj) {
        NavigationResponse navigationResponse = (NavigationResponse) obj;
        // If the intent carries a notification id, that notification is cancelled once a response
        // arrives.
        Integer notificationIdFor = IntentEntryPoints.notificationIdFor(this.intent);
        if (notificationIdFor != null) {
            int intValue = notificationIdFor.intValue();
            ((NotificationManager) this.fragments.getSystemService("notification")).cancel(intValue);
        }
        IntentRouter intentRouter = this.host;
        IntentResponseHandler responseHandler;
        // Auto mode selects a separate response handler. A missing handler fails fast with
        // NullPointerException before the response is used.
        if (intentRouter.autoModeDetector.isAutoMode()) {
            responseHandler = intentRouter.autoResponseHandler;
        } else {
            responseHandler = intentRouter.responseHandler;
        }
        if (responseHandler == null) {
            throw new NullPointerException();
        }
        EntryPoint requestedEntryPoint = IntentEntryPoints.entryPointFor(this.intent);
        Intent intent = this.intent;
        // The returned runnable is what should run once the activity is resumed. A null runnable
        // is treated as a failure further down.
        Runnable runnable = responseHandler.handle(navigationResponse, requestedEntryPoint, intent, IntentUtils.extractId(intent), this.url);
        EntryPoint intentEntryPoint = IntentEntryPoints.entryPointFor(this.intent);
        EntryPointInfo entryPointInfo = navigationResponse.summary;
        // The summary's code is mapped back to an EntryPoint. A missing summary uses the default
        // instance, and a code with no EntryPoint becomes ERROR.
        EntryPoint responseEntryPoint = EntryPoint.forNumber((entryPointInfo == null ? EntryPointInfo.DEFAULT_INSTANCE : entryPointInfo).code);
        IntentResult intentResult = responseHandler.resultFor(responseEntryPoint == null ? EntryPoint.ERROR : responseEntryPoint, intentEntryPoint);
        EntryIntentType entryIntentType;
        // This intent type goes to the shared state and to either the resume task or the reset; it
        // is null when resultFor returns nothing.
        if (intentResult != null) {
            entryIntentType = intentResult.getIntentType();
        } else {
            entryIntentType = null;
        }
        BackgroundExecutor backgroundExecutor = intentRouter.sharedState;
        TaskResult taskResult = backgroundExecutor.currentResult;
        // Only a placeholder result is replaced, so a real result already recorded in the shared
        // state is kept.
        if (taskResult != null && taskResult.isPlaceholder()) {
            backgroundExecutor.currentResult = new IntentTaskResult(entryIntentType, true);
        }
        // With a runnable, IntentResumeTask is queued on the UI thread. Otherwise the pending
        // state resets with the computed type and the failure is logged.
        if (runnable != null) {
            intentRouter.threadExecutor.execute(new IntentResumeTask(intentRouter, runnable, this, navigationResponse, entryIntentType), ThreadType.UI_THREAD);
        } else {
            intentRouter.resetPendingState(entryIntentType);
            IntentFailureLogger.logFailure(intentRouter.fragmentHost, intentRouter.clientLogger, IntentUtils.extractId(this.intent));
        }
    }

    @Override // com.google.android.apps.gmm.externalintent.IntentHandler
    public final boolean isReady() {
        return false;
    }

    @Override // com.google.android.apps.gmm.externalintent.IntentHandler
    public final EntryIntentType getVeType() {
        return null;
    }
}
