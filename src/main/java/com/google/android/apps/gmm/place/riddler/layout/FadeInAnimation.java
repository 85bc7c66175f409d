package com.google.android.apps.gmm.place.riddler.layout;

import android.view.View;

import com.google.android.libraries.curvular.c_2;

/**
 * Fades the view in from transparent over 160 ms.
 */
final class FadeInAnimation implements c_2 {

    @Override
    public final void a(View view, boolean state) {
        // Alpha is reset on every call, so the state flag is ignored.
        view.setAlpha(0.0f);
        view.animate().setDuration(160L).alpha(1.0f).start();
    }
}
