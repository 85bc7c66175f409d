/*
 * Declares a z subtype whose method a takes an Activity, a request code and a ConsentFlowConfig,
 * and may throw IntentSender.SendIntentException.
 */
package com.google.android.gms.udc;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.z;

public interface g_2
        extends z
{

    public abstract void a(Activity activity, int requestCode, ConsentFlowConfig config)
            throws IntentSender.SendIntentException;
}
