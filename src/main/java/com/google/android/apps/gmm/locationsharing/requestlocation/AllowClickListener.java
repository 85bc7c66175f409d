/*
 * Dialog click listener that passes Boolean true to the shared cx result through b, whatever
 * dialog or button index it receives; RequestLocationPresenter attaches it to the continue button.
 */
package com.google.android.apps.gmm.locationsharing.requestlocation;

import android.content.DialogInterface;

import com.google.common.util.a.cx;

final class AllowClickListener implements DialogInterface.OnClickListener {
    private final cx result;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        cx future = this.result;

        future.b(Boolean.valueOf(true));
    }

    AllowClickListener(cx result) {
        this.result = result;
    }
}
