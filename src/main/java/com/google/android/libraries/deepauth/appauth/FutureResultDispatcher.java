/*
 * When run, checks whether the controller task's resultFuture has completed. If it has, it stores
 * the AuthResult on the controller and then calls the controller's listener. It does nothing while
 * the future is still pending. Because the result is kept on the controller, a listener attached
 * later, such as a recreated AppAuthReceiverActivity, can still receive it.
 */
package com.google.android.libraries.deepauth.appauth;

import com.google.android.libraries.deepauth.AuthResult;
import com.google.common.a.ct;
import com.google.common.util.a.dt;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Once the flow controller's background task has finished, stores its result on the
 * controller and passes it on to the controller's listener, if one is set.
 */
final class FutureResultDispatcher implements Runnable
{

    FutureResultDispatcher(AuthFlowController authFlowController)
    {
        flowController = authFlowController;
    }

    @Override
    public final void run()
    {
        AuthFlowController authFlowController = flowController;
        com.google.common.util.a.d_2 resultFuture = authFlowController.task.resultFuture;
        // A null or unfinished future makes the run a no-op, so it must run after the task
        // completes to have any effect.
        if (resultFuture != null && resultFuture.isDone()) {
            try {
                Future future = authFlowController.task.resultFuture;
                if (!future.isDone()) {
                    throw new IllegalStateException(ct.a("Future was expected to be done: %s", future));
                }
                // The result is stored before the listener is called, so it stays available when
                // no listener is attached yet.
                authFlowController.result = (AuthResult) dt.a(future);
                AuthResultListener listener = authFlowController.listener;
                if (listener != null) {
                    listener.onResult(authFlowController.result);
                }
            }
            catch (ExecutionException executionException)
            {
                // A failure inside the future is rethrown unchecked, so run never completes
                // quietly with a failed task.
                throw new RuntimeException(executionException);
            }
        }
    }

    private final AuthFlowController flowController;
}
