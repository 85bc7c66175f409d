/*
 * One kind of corruption: which throwables signal it, where its marker file lives, and which
 * dialog explains it, keyed by string.
 */
package com.google.android.libraries.stitch.incompat;

import android.content.Context;
import android.support.v4.app.DialogFragment;

import com.google.android.libraries.stitch.binder.ServiceKey;

import java.io.File;

public interface IncompatType extends ServiceKey<String> {
    public File getMarkerFile(Context context);

    public boolean isCorruptionError(Throwable t);

    public DialogFragment createDialog();
}
