/*
 * Reads the last update time of the app's own package through the Context's PackageManager,
 * turning every lookup failure into PackageNotFoundException.
 */
package com.google.android.apps.gmm.shared.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageInfoReader {
    public final Context context;

    @f.b.a_2
    public PackageInfoReader(Context context) {
        this.context = context;
    }

    public final long getLastUpdateTime() throws PackageNotFoundException {
        try {
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            // A null PackageInfo and NameNotFoundException raise the same exception with the same
            // message, so callers cannot tell them apart.
            if (packageInfo != null) {
                // Milliseconds since the epoch, as PackageInfo reports it.
                return packageInfo.lastUpdateTime;
            }
            throw new PackageNotFoundException("Package not found in PackageManager");
        } catch (PackageManager.NameNotFoundException e) {
            throw new PackageNotFoundException("Package not found in PackageManager");
        }
    }
}
