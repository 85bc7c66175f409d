/*
 * Passes the animator's callback to the UI thread. Each call to a posts a
 * ClearItemAnimatorRunnable through the fragment's scheduler instead of changing the recycler
 * right away.
 */
package com.google.android.apps.gmm.startpage;

import android.support.v7.widget.eg;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class ItemAnimatorFinishListener implements eg {
    public final StartPageItemAnimator holder;

    ItemAnimatorFinishListener(StartPageItemAnimator holder) {
        this.holder = holder;
    }

    @Override
    public final void a() {
        // The item animator is cleared later on the UI thread, not within this call.
        this.holder.owner.page.scheduler.execute(new ClearItemAnimatorRunnable(this), ThreadType.UI_THREAD);
    }
}
