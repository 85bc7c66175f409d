/*
 * Gets its dialog from an injected MediaDialogBuilder; dagger.a.b.a_2.a(this) fills
 * mediaDialogBuilder, which a(Bundle) needs to be set.
 */
package com.google.android.apps.gmm.navigation.media;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class MediaDialogFragment extends android.support.v4.app.j_2 {
    public static final String TAG = MediaDialogFragment.class.getSimpleName();

    @f.b.a_2
    public MediaDialogBuilder mediaDialogBuilder;

    @Override
    public final Dialog a(@f.a.a_2 Bundle savedInstanceState) {
        // The saved state is not read, and every call builds a new dialog.
        android.support.v7.app.n dialog = this.mediaDialogBuilder.createDialog();
        return dialog;
    }

    @Override
    public final void a(Context context) {
        dagger.a.b.a_2.a(this);
        super.a(context);
    }
}
