/*
 * OK-button handler for the storage pre-permission dialog; it records a history entry and issues
 * the permission request through PhotoTakenNotifier.
 */
package com.google.android.apps.gmm.photo.media;

import android.content.DialogInterface;

import com.google.android.apps.gmm.permission.api.PermissionCallback;
import com.google.android.apps.gmm.photo.media.proto.PhotoContributionType;
import com.google.android.apps.gmm.shared.account.AccountId;

final class RetryPermissionClickListener implements DialogInterface.OnClickListener {
    private final AccountId account;
    private final PhotoTakenNotifier notifier;
    private final PermissionCallback permissionCallback;
    /**
     * Copied from showPhotoTakenPrompt and used as the type of the entry appended to the
     * per-account history.
     */
    private final PhotoContributionType photoSelection;

    RetryPermissionClickListener(PhotoTakenNotifier notifier, AccountId account, PermissionCallback callback, PhotoContributionType contributionType) {
        this.notifier = notifier;
        this.account = account;
        this.permissionCallback = callback;
        this.photoSelection = contributionType;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.notifier.recordPhotoTakenAndRequestStorage(this.account, this.permissionCallback, this.photoSelection);
    }
}
