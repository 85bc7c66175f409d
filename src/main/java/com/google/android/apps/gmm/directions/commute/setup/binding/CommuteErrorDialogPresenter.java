/*
 * Supplies the text, click handlers and UE3 logging parameters for the commute error dialog,
 * acting as its ButtonsModel. The error text and button titles are read from the Application's
 * string resources each time they are requested. Both listeners handed out here first call the
 * shared RetryAction, then act on the shared PendingRunnableQueue: retry runs the queued work and
 * dismiss clears it. Each logging getter builds a new params object tagged with its own event
 * code.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.commute.setup.model.PendingRunnableQueue;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ButtonsModel;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;

public final class CommuteErrorDialogPresenter implements ButtonsModel {

    /**
     * Holds deferred work shared with the listeners: RetryClickListener runs it and
     * DismissClickListener clears it.
     */
    public final PendingRunnableQueue pendingQueue;

    /**
     * Both listeners notify this before they touch the pending queue.
     */
    public final RetryAction retryAction;

    private final Application application;

    public CommuteErrorDialogPresenter(Application application, PendingRunnableQueue pendingRunnableQueue, RetryAction retryAction) {
        this.application = application;
        this.pendingQueue = pendingRunnableQueue;
        this.retryAction = retryAction;
    }

    @Override
    public final View.OnClickListener getDismissClickListener() {
        // Returns a new listener on every call. The listener keeps this presenter and reads its
        // fields only when clicked, so nothing is captured at creation.
        return new DismissClickListener(this);
    }

    @Override
    public final View.OnClickListener getRetryClickListener() {
        return new RetryClickListener(this);
    }

    @Override
    public final CharSequence getErrorText() {
        // Looked up on every call rather than cached.
        return this.application.getResources().getString(R.string.COMMUTE_MULTIMODAL_ROUTE_DIALOG_ERROR_TEXT);
    }

    @Override
    public final CharSequence getDismissButtonTitle() {
        return this.application.getResources().getString(R.string.COMMUTE_MULTIMODAL_ROUTE_DIALOG_DISMISS_BUTTON_TITLE);
    }

    @Override
    public final CharSequence getRetryButtonTitle() {
        return this.application.getResources().getString(R.string.COMMUTE_MULTIMODAL_ROUTE_DIALOG_RETRY_BUTTON_TITLE);
    }

    @Override
    public final Ue3LoggingParams getDismissParams() {
        EventCode veType = EventCode.ERROR_DIALOG_DISMISS;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        // Only the client leaf VE is set. The server EI and VED keep whatever build() gives them.
        builder.clientLeafVe = veType;
        Ue3LoggingParams params = builder.build();
        // All three conditions must hold. clientLeafVe was just set to a non-null enum constant,
        // so the error is logged only if build() leaves that field null. Either way the message is
        // only logged, nothing is thrown, and the params are still returned.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            LogUtil.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Ue3LoggingParams getRetryParams() {
        // Built the same way as the dismiss params, but tagged with the retry-click event code.
        EventCode veType = EventCode.ERROR_DIALOG_RETRY;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = veType;
        Ue3LoggingParams params = builder.build();
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            LogUtil.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Ue3LoggingParams getErrorParams() {
        // Built the same way again, with the event code for the dialog itself rather than for a
        // button.
        EventCode veType = EventCode.ERROR_DIALOG;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = veType;
        Ue3LoggingParams params = builder.build();
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            LogUtil.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }
}
