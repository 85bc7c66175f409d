/*
 * Ends an activity with an error result when the SDK cannot run. One helper checks that GdiSdk
 * dependencies are set and reports through ResultDispatcher, while the other sets the activity
 * result directly with a TOKEN_RESPONSE extra.
 */
package com.google.android.libraries.deepauth.util;

import android.app.Activity;
import android.content.Intent;

import com.google.identity.logging.gdi.proto.enums.FlowState;
import com.google.android.libraries.deepauth.accountcreation.FlowConfig;
import com.google.android.libraries.deepauth.AccountResult;
import com.google.android.libraries.deepauth.AuthResult;
import com.google.android.libraries.deepauth.GdiSdk;

import java.util.Collections;

public final class ActivityErrors {
    /**
     * When GdiSdk.dependencies is null, this dispatches result code 6000 with AuthResult 101,
     * finishes the activity and returns true. Otherwise it returns false, so callers must stop
     * their own setup on true.
     */
    public static boolean failIfNotInitialized(Activity activity, FlowConfig flowConfig) {
        ResultDispatcher resultDispatcher = new ResultDispatcher(activity.getApplicationContext());
        try {
            if (GdiSdk.dependencies == null) {
                throw new IllegalStateException("No GDI dependencies set");
            }
            return false;
        } catch (IllegalStateException e) {
            resultDispatcher.dispatchResult(activity, new AccountResult(FlowState.STATE_UNKNOWN, Collections.emptyList()), 6000, new AuthResult(101, e), flowConfig);
            activity.finish();
            return true;
        }
    }

    public static void setErrorResult(Activity activity, IllegalStateException illegalStateException) {
        activity.setResult(6000, new Intent().putExtra("TOKEN_RESPONSE", new AuthResult(101, illegalStateException)));
        activity.finish();
    }
}
