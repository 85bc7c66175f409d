/*
 * Resolves the account named in a received intent's "gmm_pending_intent_requesting_user" extra,
 * using the broadcast receiver's account manager. If the account is found, a ShareIntentTask is
 * scheduled on the receiver's executor with ThreadType.UI_THREAD, and it gets the request code,
 * result code, intent and context unchanged. If no account is found, the task only logs a message
 * and nothing is scheduled.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/* package */ final class ReceiverAccountRunnable implements Runnable {
    private final UpdateSharesBroadcastReceiver receiver;
    private final Intent intent;
    private final int requestCode;
    private final int resultCode;
    private final Context context;

    /* package */ ReceiverAccountRunnable(
            UpdateSharesBroadcastReceiver receiver,
            Intent intent,
            int requestCode,
            int resultCode,
            Context context) {

        this.receiver = receiver;
        this.intent = intent;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.context = context;
    }

@Override
    public final void run() {
        UpdateSharesBroadcastReceiver updateSharesBroadcastReceiver = receiver;
        Intent intent = this.intent;
        int intExtra = requestCode;
        int intExtra2 = resultCode;
        Context applicationContext = context;
        // The user name comes only from the intent extra; the request and result codes stored in
        // the constructor are not read from the intent here.
        AccountId account = updateSharesBroadcastReceiver.accountManager.getAccount(intent.getStringExtra("gmm_pending_intent_requesting_user"));
        if (account == null) {
            Logger.logMessage("Gmm account was lost.");
        } else {
            // The resolved AccountId is passed instead of the raw name, so ShareIntentTask does
            // not repeat the lookup.
            updateSharesBroadcastReceiver.backgroundExecutor.execute(new ShareIntentTask(updateSharesBroadcastReceiver, intExtra, account, intent, intExtra2, applicationContext), ThreadType.UI_THREAD);
        }
    }
}
