/*
 * Dialog click listener that passes Boolean false to the shared cx result through b, whatever
 * dialog or button index it receives; RequestLocationPresenter attaches it to the NO_BUTTON
 * button.
 */
package com.google.android.apps.gmm.locationsharing.requestlocation;

import android.content.DialogInterface;

import com.google.common.util.a.cx;

final class DenyClickListener implements DialogInterface.OnClickListener {
    private final cx result;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        cx future = this.result;

        future.b(Boolean.valueOf(false));
    }

    DenyClickListener(cx result) {
        this.result = result;
    }
}
