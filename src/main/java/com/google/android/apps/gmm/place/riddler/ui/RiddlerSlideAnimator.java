/*
 * Binding animation that snaps a card to an offset derived from the page's previous drag position,
 * lays it out for its state, and slides it back to zero translation.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.view.View;

final class RiddlerSlideAnimator implements com.google.android.libraries.curvular.BindingAnimation {
    public final boolean animate;
    private final boolean isCollapsed;
    public final Runnable endAction;
    public final RiddlerPage page;

    RiddlerSlideAnimator(RiddlerPage riddlerPage, boolean animate, boolean isCollapsed, Runnable runnable) {
        this.page = riddlerPage;
        this.animate = animate;
        this.isCollapsed = isCollapsed;
        this.endAction = null;
    }

    @Override
    public final void apply(View view, boolean animated) {
        view.setTranslationX(RiddlerLayoutUtil.getCardOffset(this.page.context, this.page.previousDragX));
        // previousDragX is consumed here, so the offset applies to a single bind.
        this.page.previousDragX = 0.0f;
        view.setRotation(0.0f);
        RiddlerLayoutUtil.layoutForState(this.page.context, view, this.animate);
        // Collapsed cards slide back in 333 ms and others in 750 ms, both after a 65 ms delay.
        long duration = this.isCollapsed ? 333L : 750L;
        view.animate().setDuration(duration).setStartDelay(65L).setInterpolator(com.google.android.apps.gmm.base.animation.Interpolators.SLIDE).translationX(0.0f).withEndAction(new RiddlerSlideEndAction(this, view)).start();
        this.page.dragX = 0.0f;
        this.page.dragY = 0.0f;
    }
}
