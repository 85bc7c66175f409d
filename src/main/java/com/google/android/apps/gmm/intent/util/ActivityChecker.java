/*
 * Reports whether an Intent resolves to an activity; a RuntimeException from the PackageManager is
 * logged and treated as not resolvable.
 */
package com.google.android.apps.gmm.intent.util;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.apps.gmm.shared.util.Logger;

public class ActivityChecker {
    private static final com.google.common.h.c_2 LOG = com.google.common.h.c_2.a("com/google/android/apps/gmm/p/d/k");

    public static boolean isActivityResolvable(PackageManager packageManager, Intent intent) {
        try {
            // resolveActivity returning null means no match and gives false.
            return packageManager.resolveActivity(intent, 65536) != null;
        } catch (RuntimeException e) {
            Logger.logMessage("Package manager crashed: %s", e);
            return false;
        }
    }
}
