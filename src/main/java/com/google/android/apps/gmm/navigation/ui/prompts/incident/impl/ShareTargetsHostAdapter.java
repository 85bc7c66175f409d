/*
 * Passes permission requests from the share views to the owner's location sharing session, and
 * routes each result back to the listener that asked.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident.impl;

import com.google.android.apps.gmm.locationsharing.ui.views.PermissionResultListener;
import com.google.android.apps.gmm.locationsharing.ui.views.PermissionsRequestHandler;

final class ShareTargetsHostAdapter implements PermissionsRequestHandler {
    private final PromptController owner;

    ShareTargetsHostAdapter(PromptController owner)
    {
        super();
        this.owner = owner;
        return;
    }

    @Override
    public final void requestPermissions(String[] permissions, int requestCode, PermissionResultListener listener)
    {
        // The lambda forwards the result code, permissions and grant results unchanged, through
        // PromptController.dispatchPermissionResult, to the listener given with this request.
        this.owner.locationSharingSession.requestPermissions(permissions, requestCode,
                (resultCode, resultPermissions, grantResults) -> PromptController.dispatchPermissionResult(listener, resultCode, resultPermissions, grantResults));
        return;
    }
}
