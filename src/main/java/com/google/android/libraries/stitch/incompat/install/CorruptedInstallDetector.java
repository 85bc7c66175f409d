/*
 * Treats any UnsatisfiedLinkError as install corruption, records it with a "corrupted_install"
 * file in the app's files directory, and answers with ReinstallDialogFragment under key
 * "corrupted-install".
 */
package com.google.android.libraries.stitch.incompat.install;

import android.content.Context;
import android.support.v4.app.DialogFragment;

import com.google.android.libraries.stitch.incompat.IncompatType;

import java.io.File;

public final class CorruptedInstallDetector implements IncompatType {
       public final boolean isCorruptionError(Throwable t) {
           return t instanceof UnsatisfiedLinkError;
       }

       public final DialogFragment createDialog() {
           return new ReinstallDialogFragment();
       }

       public final File getMarkerFile(Context context) {
           // ReinstallDialogFragment deletes this same file name, so both must change together.
           return new File(context.getFilesDir(), "corrupted_install");
       }

    @Override
    public final String getKey() {
        return "corrupted-install";
    }
}
