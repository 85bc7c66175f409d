/*
 * A preference dialog fragment whose dialog comes from the injected MediaDialogBuilder;
 * dagger.a.b.a_2.a(this) fills mediaDialogBuilder before the superclass call.
 */
package com.google.android.apps.gmm.navigation.media;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class MediaPreferenceDialogFragment extends android.support.v7.preference.v {
    @f.b.a_2
    public MediaDialogBuilder mediaDialogBuilder;

    @Override
    public final void d(boolean b) {
    }

    @Override
    public final Dialog a(@f.a.a_2 Bundle bundle) {
        android.support.v7.app.n dialog = this.mediaDialogBuilder.createDialog();
        return dialog;
    }

    @Override
    public final void a(Context context) {
        dagger.a.b.a_2.a(this);
        super.a(context);
    }
}
