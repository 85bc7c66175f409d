/*
 * Share-flow listener: it tracks SendKit state changes, sends, share-target picks and permission
 * requests. Completion callbacks are registered and removed in matching pairs, and it also reports
 * availability, a count, and can be cleared.
 */
package com.google.android.apps.gmm.locationsharing.model;

import android.content.pm.ResolveInfo;

import com.google.android.apps.gmm.locationsharing.ui.views.PermissionResultListener;
import com.google.android.libraries.social.sendkit.api.SendKitState;

public interface ShareListener {
    void addCompletionCallback(CompletionCallback completionCallback);

    void onSendKitStateChanged(SendKitState sendKitState);

    void onSend(String text, boolean flag, SendKitState sendKitState);

    void onShareTargetSelected(ResolveInfo resolveInfo);

    /**
     * The request code is passed along with the permissions, and the listener receives the
     * permission result.
     */
    void requestPermissions(String[] permissions, int requestCode, PermissionResultListener listener);

    boolean isAvailable(String value);

    int getCount();

    void clear();

    void removeCompletionCallback(CompletionCallback completionCallback);
}
