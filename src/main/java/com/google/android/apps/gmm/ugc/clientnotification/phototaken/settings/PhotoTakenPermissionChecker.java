/*
 * Decides whether photo-taken notifications may run by combining a flag from ServerParameters with
 * a storage-read permission check.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken.settings;

import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.ImageActionConfig;

import dagger.b_2;

public final class PhotoTakenPermissionChecker {
    private final b_2<ServerParameters> configProvider;
    private final PermissionChecker permissionManager;

    @f.b.a_2
    public PhotoTakenPermissionChecker(b_2<ServerParameters> configProvider2, PermissionChecker permissionManager2) {
        this.configProvider = configProvider2;
        this.permissionManager = permissionManager2;
    }

    /**
     * Returns true only if imageActionConfig.enabled holds and READ_EXTERNAL_STORAGE is granted. A
     * null imageActionConfig falls back to ImageActionConfig.DEFAULT_INSTANCE, and && skips the
     * permission check when the flag is off. configProvider is consulted on every call; nothing is
     * cached here.
     */
    public final boolean isPhotoTakenNotificationEnabled() {
        ImageActionConfig config = this.configProvider.a().getPhotoTakenNotificationParameters().imageActionConfig;
        return (config == null ? ImageActionConfig.DEFAULT_INSTANCE : config).enabled
                && this.permissionManager.hasPermission("android.permission.READ_EXTERNAL_STORAGE");
    }
}
