/*
 * Layout listener that PageTransitionController creates with a view and a time value. When layout
 * settles, it posts a DelayedViewActionRunnable, which passes the stored BottomSheetState to the
 * owner's finishShowing.
 */
package com.google.android.apps.gmm.base.transition;

import android.os.Handler;
import android.view.View;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.shared.util.TimedLayoutListener;

final class DelayedViewAction extends TimedLayoutListener {
    public final BottomSheetState callback;
    public final PageTransitionController owner;

    DelayedViewAction(PageTransitionController pageTransitionController, View view, long j, BottomSheetState bottomSheetState) {
        super(view, j);
        this.owner = pageTransitionController;
        this.callback = bottomSheetState;
    }

    @Override
    public final void onTimeout(View view) {
        super.onTimeout(view);
    }

    @Override
    public final void onLayoutSettled() {
        // new Handler() binds to the calling thread's looper, so the finish step runs on that
        // thread after the current callback returns.
        new Handler().post(new DelayedViewActionRunnable(this));
    }
}
