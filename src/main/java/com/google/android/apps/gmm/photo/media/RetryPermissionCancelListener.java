/*
 * Cancel handler for the storage pre-permission dialog. Cancelling still records the request and
 * asks for READ_EXTERNAL_STORAGE, exactly as pressing OK does.
 */
package com.google.android.apps.gmm.photo.media;

import android.content.DialogInterface;

import com.google.android.apps.gmm.permission.api.PermissionCallback;
import com.google.android.apps.gmm.photo.media.proto.PhotoContributionType;
import com.google.android.apps.gmm.shared.account.AccountId;

final class RetryPermissionCancelListener implements DialogInterface.OnCancelListener {
    private final AccountId account;
    private final PhotoTakenNotifier notifier;
    private final PermissionCallback permissionCallback;
    /**
     * Becomes the type of the new history entry; a null value makes the later record call throw.
     */
    private final PhotoContributionType photoSelection;

    RetryPermissionCancelListener(PhotoTakenNotifier notifier, AccountId account, PermissionCallback callback, PhotoContributionType contributionType) {
        this.notifier = notifier;
        this.account = account;
        this.permissionCallback = callback;
        this.photoSelection = contributionType;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.notifier.recordPhotoTakenAndRequestStorage(this.account, this.permissionCallback, this.photoSelection);
    }
}
