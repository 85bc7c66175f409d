/*
 * Drives a progress value with an Android ValueAnimator and also holds a subtitle exposed as a
 * route name. onSelected restarts the animation from 0 toward 1000 over 90 seconds.
 * LoadingIndicatorUpdater forwards each frame to updateAnimatedValue, and LoadingIndicatorListener
 * handles cancel and end. onSelected, setDuration, onExpanded and onCollapsed each assert the UI
 * thread, set the inherited expanded flag and pass this to ed.a.
 */
package com.google.android.apps.gmm.directions.menu;

import android.animation.ValueAnimator;

import com.google.android.apps.gmm.base.animation2.BezierInterpolator;
import com.google.android.apps.gmm.base.viewmodel.progress.ProgressViewModel;
import com.google.android.apps.gmm.base.animation3.AnimationStates;
import com.google.android.apps.gmm.base.animation3.ValueAnimationController;
import com.google.android.apps.gmm.directions.model.RouteNamingModel;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class LoadingIndicator extends ValueAnimationController implements ProgressViewModel, RouteNamingModel {
    public String subtitle = "";

    public LoadingIndicator() {
        super(300, 3, null, null);
    }

    @Override
    public final void onSelected() {
        BezierInterpolator crossoverInterpolator = new BezierInterpolator(0.0F, 0.6F, 0.5F, 0.8F);
        ThreadType.UI_THREAD.assertCurrent(true);

        // Cancelling an animator that is still running fires its listener's cancel and end
        // callbacks, so animator is nulled and finishClose runs before the new animator replaces
        // it.
        if (this.animator != null) {
            this.animator.cancel();
        }

        // Always starts from 0, whatever progress an earlier run reached.
        currentValue = 0;

        this.animator = ValueAnimator.ofInt(currentValue, 1000);
        this.animator.setDuration(90000L);
        this.animator.setInterpolator(crossoverInterpolator);
        this.animator.addUpdateListener(new LoadingIndicatorUpdater(this));
        this.animator.addListener(new LoadingIndicatorListener(this));

        state = AnimationStates.STATE_OPEN;

        this.animator.start();
        ThreadType.UI_THREAD.assertCurrent(true);
        this.expanded = true;

        com.google.android.libraries.curvular.ed.a(this);
        com.google.android.libraries.curvular.ed.a(this);
    }

    @Override
    public final void setDuration(long startDelay) {
        super.setDuration(startDelay);
        ThreadType.UI_THREAD.assertCurrent(true);
        this.expanded = true;
        com.google.android.libraries.curvular.ed.a(this);
    }

    @Override
    public final void onExpanded() {
        ThreadType.UI_THREAD.assertCurrent(true);
        this.expanded = false;
        com.google.android.libraries.curvular.ed.a(this);
    }

    @Override
    public final void onCollapsed() {
        ThreadType.UI_THREAD.assertCurrent(true);
        this.expanded = false;
        com.google.android.libraries.curvular.ed.a(this);
    }

    @Override
    public final String getName() {
        return this.subtitle;
    }

    @Override
    public final void setName(String subtitle) {
        // Only a different subtitle is stored and passed on through ed.a; an equal one changes
        // nothing.
        if (!this.subtitle.equals(subtitle)) {
            this.subtitle = subtitle;
            com.google.android.libraries.curvular.ed.a(this);
        }

    }

    @Override
    public final void onResized(int width, int height) {
    }
}
