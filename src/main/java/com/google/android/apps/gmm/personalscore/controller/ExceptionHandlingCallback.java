/*
 * Adapts a settings future to a ResultCallback. A successful value is cast to UdcCacheResponse and
 * passed on. A failure posts an unknown-error toast through the manager's executor and puts the
 * manager back in IDLE.
 */
package com.google.android.apps.gmm.personalscore.controller;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.maps.R;
import com.google.android.gms.udc.UdcCacheResponse;
import com.google.common.util.concurrent.FutureCallback;

final class ExceptionHandlingCallback implements FutureCallback {
    private final ResultCallback callback;
    private final PersonalScoreManager manager;

    ExceptionHandlingCallback(PersonalScoreManager personalScoreManager, ResultCallback resultCallback) {
        this.manager = personalScoreManager;
        this.callback = resultCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.callback.onResult((UdcCacheResponse) obj);
    }

    @Override
    public final void onFailure(Throwable th) {
        this.manager.executor.execute(new ToastRunnable(this.manager, R.string.UNKNOWN_ERROR));
        // exit() is not called on the current state; the state is simply replaced by IDLE.
        this.manager.state = ManagerState.IDLE;
    }
}
