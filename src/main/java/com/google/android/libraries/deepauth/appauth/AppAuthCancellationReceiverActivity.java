/*
 * Handles the cancel path of an AppAuth authorization by reading the flow config from the
 * launching intent, logging a dismiss event, dispatching a cancellation result and closing. The
 * config is nested in an "EXTRA_BUNDLE" bundle, the same shape AppAuthLauncher builds for its
 * canceled PendingIntent. When failIfNotInitialized returns true, nothing is logged or dispatched
 * and the activity is not finished here.
 */
package com.google.android.libraries.deepauth.appauth;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.libraries.deepauth.AccountResult;
import com.google.android.libraries.deepauth.AuthCancellation;
import com.google.android.libraries.deepauth.AuthResult;
import com.google.android.libraries.deepauth.GdiSdk;
import com.google.android.libraries.deepauth.ResultListener;
import com.google.android.libraries.deepauth.accountcreation.FlowConfig;
import com.google.android.libraries.deepauth.util.ActivityErrors;
import com.google.android.libraries.deepauth.util.ResultDispatcher;
import com.google.identity.gdi.logging.proto.events.GdiEvent;
import com.google.identity.logging.gdi.proto.enums.FlowState;

import java.util.Collections;

/**
 * Listens for cancellations on AppAuth. AppAuth is given two different intents, of
 * which only one will be triggered. It will either trigger this activity or the
 * AppAuthReceiverActivity.
 */
public class AppAuthCancellationReceiverActivity extends AppCompatActivity
{
    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The config sits one level down, inside the bundle extra, not directly on the intent.
        FlowConfig flowConfig = (FlowConfig) getIntent().getBundleExtra("EXTRA_BUNDLE").getParcelable("EXTRA_FLOW_CONFIG");
        if (!ActivityErrors.failIfNotInitialized(this, flowConfig)) {
            ResultListener resultListener = new ResultListener(getApplication(), flowConfig, GdiSdk.dependencies.getEventLogger());
            // The dismiss event and the dispatched result both use STATE_APP_AUTH with an empty
            // list.
            resultListener.logEvent(new AccountResult(FlowState.STATE_APP_AUTH, Collections.emptyList()), GdiEvent.EVENT_APP_AUTH_DISMISS);
            (new ResultDispatcher(this, resultListener)).dispatchResult(this, new AccountResult(FlowState.STATE_APP_AUTH, Collections.emptyList()), 0, new AuthResult(1, new AuthCancellation()), flowConfig);
            // Finishing after the dispatch closes this activity once the cancellation has been
            // reported.
            finish();
        }
    }
}
