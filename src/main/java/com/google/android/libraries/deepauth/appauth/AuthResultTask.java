/*
 * Runs SDK completeAuth off the main thread with the session state and the language, scopes,
 * userInfo, allowSkip and extraKeys fields of the flow config. In onPostExecute, AsyncTask's
 * main-thread callback, it completes resultFuture with the AuthResult. execute must be given a
 * Context, of which only the first is used.
 */
package com.google.android.libraries.deepauth.appauth;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.libraries.deepauth.AuthResult;
import com.google.android.libraries.deepauth.GdiSdk;
import com.google.android.libraries.deepauth.accountcreation.FlowConfig;
import com.google.auth.response.SessionState;
import com.google.common.util.a.cx;

/**
 * An AsyncTask that takes a {@link SessionState} and produces an {@link AuthResult}
 * in the background, publishing it through {@link #resultFuture}.
 */
final class AuthResultTask extends AsyncTask
{

    AuthResultTask(SessionState sessionState, FlowConfig flowConfig)
    {
        // The future exists from construction, so a caller can hold it before the task runs.
        resultFuture = new cx<>();
        client = sessionState;
        this.flowConfig = flowConfig;
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        AuthResult authResult = (AuthResult) obj;
        // Completing the future on the main thread lets a completion check such as
        // FutureResultDispatcher's find it done.
        resultFuture.b(authResult);
    }

    @Override
    protected final Object doInBackground(Object[] params)
    {
        // The varargs array must actually be a Context[]; any other array type fails this cast
        // with ClassCastException.
        Context[] contexts = (Context[]) params;
        // GdiSdk.dependencies must be set before the task runs, otherwise it throws instead of
        // producing a result.
        if (GdiSdk.dependencies == null) {
            throw new IllegalStateException("No GDI dependencies set");
        } else {
            GdiSdk sdk = GdiSdk.instance;
            return sdk.completeAuth(contexts[0], flowConfig.language, client, flowConfig.scopes, flowConfig.userInfo, flowConfig.allowSkip, flowConfig.extraKeys);
        }
    }

    public final cx<AuthResult> resultFuture;
    private final FlowConfig flowConfig;
    private final SessionState client;
}
