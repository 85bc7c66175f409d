/*
 * Answers whether external storage is emulated or removable. On API 21 and later it asks
 * Environment about the given path; before that it asks about the primary external storage.
 */
package com.google.android.apps.gmm.shared.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public final class ExternalStorage {
    @f.b.a_2
    public ExternalStorage() {
    }

    @TargetApi(21)
    public static boolean isExternalStorageEmulated(File file) {
        // Before API 21 the file argument is ignored, and the answer describes the primary
        // external storage.
        if (Build.VERSION.SDK_INT < 21) {
            return Environment.isExternalStorageEmulated();
        }
        try {
            return Environment.isExternalStorageEmulated(file);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @TargetApi(21)
    public static boolean isExternalStorageRemovable(File file) {
        if (Build.VERSION.SDK_INT < 21) {
            return Environment.isExternalStorageRemovable();
        }
        try {
            return Environment.isExternalStorageRemovable(file);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
