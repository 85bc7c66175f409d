/*
 * Delivers the outcome of a flow. A successful result is first reported to an optional
 * ResultListener. Then the intent built by GdiSdk.toResultIntent goes either through the
 * FlowConfig's PendingIntent or, when none is supplied, to the activity's setResult.
 */
package com.google.android.libraries.deepauth.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import com.google.identity.logging.gdi.proto.enums.FlowState;
import com.google.android.libraries.deepauth.accountcreation.FlowConfig;
import com.google.android.libraries.deepauth.AccountResult;
import com.google.android.libraries.deepauth.AuthRequest;
import com.google.android.libraries.deepauth.AuthResult;
import com.google.android.libraries.deepauth.GdiSdk;
import com.google.android.libraries.deepauth.PendingIntentProvider;
import com.google.android.libraries.deepauth.ResultListener;

import java.util.Collections;

public final class ResultDispatcher {
    @f.a.a_2
    private final ResultListener callback;
    private final Context context;

    ResultDispatcher(Context context2) {
        this(context2, null);
    }

    public ResultDispatcher(Context context2, ResultListener resultListener) {
        this.context = context2;
        this.callback = resultListener;
    }

    public final void dispatchResult(Activity activity, AuthRequest authRequest, int i, AuthResult authResult, FlowConfig flowConfig) {
        ResultListener resultListener = this.callback;
        // The listener hears only of success, meaning error code 0 and no flowResult, and always
        // receives STATE_COMPLETE with an empty list.
        if (!(resultListener == null || authResult.errorCode != 0 || authResult.flowResult != null)) {
            resultListener.onResult(authRequest, new AccountResult(FlowState.STATE_COMPLETE, Collections.emptyList()));
        }
        PendingIntentProvider pendingIntentProvider = flowConfig.pendingIntentProvider;
        PendingIntent pendingIntent = pendingIntentProvider != null ? pendingIntentProvider.getPendingIntent() : null;
        // On the PendingIntent path the result code i is not used and the intent is sent with code
        // 0. A cancelled PendingIntent drops the result silently without touching the activity.
        if (pendingIntent != null) {
            try {
                PendingIntentProvider pendingIntentProvider2 = flowConfig.pendingIntentProvider;
                pendingIntent = pendingIntentProvider2 != null ? pendingIntentProvider2.getPendingIntent() : null;
                pendingIntent.send(this.context, 0, GdiSdk.toResultIntent(authResult));
            } catch (PendingIntent.CanceledException unused) {
            }
        } else {
            activity.setResult(i, GdiSdk.toResultIntent(authResult));
        }
    }
}
