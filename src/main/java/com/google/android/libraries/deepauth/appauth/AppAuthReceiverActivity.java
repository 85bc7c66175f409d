/*
 * Receives the AppAuth completion redirect, hands the intent to an AuthFlowController and, when
 * the controller reports an AuthResult, dispatches it and finishes. The flow config comes from the
 * launching intent on first creation and from saved state after recreation. The controller is
 * returned from onRetainCustomNonConfigurationInstance, so a configuration change reuses it
 * instead of handling the redirect again. Attaching this activity as listener replays any result
 * the controller already holds.
 */
package com.google.android.libraries.deepauth.appauth;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.v;
import android.support.v7.app.AppCompatActivity;

import com.google.android.apps.maps.R;
import com.google.android.libraries.deepauth.AccountResult;
import com.google.android.libraries.deepauth.AuthRequest;
import com.google.android.libraries.deepauth.AuthResult;
import com.google.android.libraries.deepauth.GdiSdk;
import com.google.android.libraries.deepauth.ResultListener;
import com.google.android.libraries.deepauth.accountcreation.FlowConfig;
import com.google.android.libraries.deepauth.util.ActivityErrors;
import com.google.android.libraries.deepauth.util.ResultDispatcher;
import com.google.identity.logging.gdi.proto.enums.FlowState;

import java.util.Collections;

/**
 * Receives the redirect from the third-party identity provider and hands it to an
 * {@link AuthFlowController}, which reports the resulting {@link AuthResult} back to this
 * activity. The controller is retained across configuration changes.
 */
public class AppAuthReceiverActivity extends AppCompatActivity implements AuthResultListener
{
    /**
     * Built once in the static block and passed on every dispatch as the STATE_APP_AUTH account
     * result with an empty list.
     */
    private static final AuthRequest initialState;

    /**
     * AppAuthLauncher uses this as the completion intent, mirroring the bundle layout of its
     * cancel intent.
     */
    public static PendingIntent createPendingIntent(Context context, FlowConfig flowConfig)
    {
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_FLOW_CONFIG", flowConfig);
        return PendingIntent.getActivity(context, 0, (new Intent(context, AppAuthReceiverActivity.class)).putExtra("EXTRA_BUNDLE", bundle), 0x10000000);
    }

    @Override
    protected final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.gdi_app_auth_receiver);
        // A null bundle means a fresh start, so the config is read from the intent rather than
        // from saved state.
        if (bundle == null) {
            flowConfig = (FlowConfig) getIntent().getBundleExtra("EXTRA_BUNDLE").getParcelable("EXTRA_FLOW_CONFIG");
        } else {
            flowConfig = (FlowConfig) bundle.getParcelable("EXTRA_FLOW_CONFIG");
        }
        if (!ActivityErrors.failIfNotInitialized(this, flowConfig)) {
            ResultListener resultListener = new ResultListener(getApplication(), flowConfig, GdiSdk.dependencies.getEventLogger());
            flowLauncher = new ResultDispatcher(this, resultListener);
            v lastNonConfigurationInstance = (v) getLastNonConfigurationInstance();
            // No retained object means this is the first creation, so a new controller is made and
            // given the intent. On recreation the retained controller is reused and handleIntent
            // is not called again, so the redirect is processed only once.
            if ((lastNonConfigurationInstance != null ? lastNonConfigurationInstance.a : null) == null) {
                flowController = new AuthFlowController(getApplication(), flowConfig);
                AuthFlowController controller = flowController;
                // The listener is set before the result is checked, so a result the controller
                // already holds is delivered at once. onResult then dispatches it and finishes the
                // activity.
                controller.listener = this;
                AuthResult result = controller.result;
                if (result != null) {
                    AuthResultListener listener = controller.listener;
                    if (listener != null) {
                        listener.onResult(result);
                    }
                }
                flowController.handleIntent(getIntent());
            } else {
                v retainedInstance = (v) getLastNonConfigurationInstance();
                flowController = (AuthFlowController) (retainedInstance != null ? retainedInstance.a : null);
                AuthFlowController controller = flowController;
                controller.listener = this;
                AuthResult result = controller.result;
                if (result != null) {
                    AuthResultListener listener = controller.listener;
                    if (listener != null) {
                        listener.onResult(result);
                    }
                }
            }
        }
    }

    @Override
    protected final void onSaveInstanceState(Bundle bundle)
    {
        // Skipped when no config was read. In that case onCreate has already gone through
        // failIfNotInitialized.
        FlowConfig config = flowConfig;
        if (config != null) {
            bundle.putParcelable("EXTRA_FLOW_CONFIG", config);
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final Object onRetainCustomNonConfigurationInstance()
    {
        // The returned controller survives recreation and is picked up again in onCreate.
        return flowController;
    }

    @Override
    public final void onResult(AuthResult authResult)
    {
        // This path passes -1 as the result code, while the cancellation activity passes 0 with an
        // AuthCancellation.
        flowLauncher.dispatchResult(this, initialState, -1, authResult, flowConfig);
        finish();
    }

    static
    {
        initialState = new AccountResult(FlowState.STATE_APP_AUTH, Collections.emptyList());
    }

    private AuthFlowController flowController;
    private ResultDispatcher flowLauncher;
    private FlowConfig flowConfig;
}
