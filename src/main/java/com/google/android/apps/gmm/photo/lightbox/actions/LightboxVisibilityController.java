/*
 * Header and footer animator for the lightbox that also fades the card views found under the left
 * and right placeholders, and can pin them visible. animateAlpha rebuilds its view set on every
 * call, show is widened by the sticky flag, and setSticky applies a change at once instead of
 * waiting for the next show.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.view.View;

import com.google.android.apps.gmm.util.HeaderFooterAnimator;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.Placeholder;

import java.util.HashSet;

public final class LightboxVisibilityController extends HeaderFooterAnimator {
    private final Placeholder leftCards;
    private final Placeholder rightCards;
    private final View rootView;
    private boolean stickyVisible;

    public LightboxVisibilityController(android.support.v4.app.k_2 activity, View rootView, Placeholder leftCards, Placeholder rightCards) {
        super(activity, new HashSet<>());
        this.rootView = rootView;
        this.leftCards = leftCards;
        this.rightCards = rightCards;
    }

    @Override
    public final void animateAlpha(float alpha) {
        // The set is cleared and refilled on each call, so cards bound since the last call are
        // included and cards removed since are dropped.
        reset();
        HashSet<View> cardViews = new HashSet<>();
        CurvularViews.collectViews(this.rootView, this.leftCards, cardViews);
        CurvularViews.collectViews(this.rootView, this.rightCards, cardViews);
        addViews(cardViews);
        super.animateAlpha(alpha);
    }

    @Override
    public final void show(boolean visible) {
        // While sticky, the views stay shown whatever is requested.
        super.show(visible || this.stickyVisible);
    }

    public final void setSticky(boolean sticky) {
        // Leaving sticky mode hides the views even if a caller asked for them; entering it shows
        // them only when visible is already set.
        if (this.stickyVisible && !sticky) {
            super.show(false);
        }
        this.stickyVisible = sticky;
        if (this.stickyVisible && this.visible) {
            super.show(true);
        }
    }
}
