/*
 * Registers an ItemAnimatorFinishListener through a on each call to e, then hands the viewHolder
 * to the superclass.
 */
package com.google.android.apps.gmm.startpage;

import android.support.v7.widget.fg;

final class StartPageItemAnimator extends android.support.v7.widget.bo {
    public final StartPageCardAdapter owner;

    StartPageItemAnimator(StartPageCardAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void e(fg viewHolder) {
        // A fresh listener is registered on every call, before the superclass runs.
        a(new ItemAnimatorFinishListener(this));
        super.e(viewHolder);
    }
}
