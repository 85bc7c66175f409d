/*
 * Receives a fetch outcome: the response or null, the account, the time in whole seconds, and an
 * error code or null.
 */
package com.google.android.apps.gmm.passiveassist.fetch;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.au.proto.RouteGuidance;

import javax.annotation.Nullable;

public interface ResponseCallback {
    void onResponse(@Nullable RouteGuidance routeguidance, @Nullable AccountId account, int timestampSec, @Nullable NetworkError error);
}
