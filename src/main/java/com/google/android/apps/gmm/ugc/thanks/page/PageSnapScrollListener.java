/*
 * Tracks which pager item an animated thanks page settles on. When its a callback receives state
 * 0, it takes the gf object stored in the recycler_view_snap_helper tag, asks it for a view using
 * the RecyclerView's y object, and reads that view's adapter position from its holder. A new
 * position is written to ThanksPage.currentPosition, and arriving at position 1 moves
 * animationStage from 1 to 2. After that, CurvularViews.unbind is called on the page.
 */
package com.google.android.apps.gmm.ugc.thanks.page;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.el;
import android.support.v7.widget.fg;
import android.support.v7.widget.gf;
import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.android.libraries.curvular.v7support.Placeholder;

final class PageSnapScrollListener extends BindingItemAnimator {
    private final ThanksPage page;

    PageSnapScrollListener(ThanksPage page) {
        this.page = page;
    }

    @Override // com.google.android.libraries.curvular.v7support.BindingItemAnimator
    public final void a(RecyclerView view, int newState) {
        // Only state 0 is handled, and any other state returns at once.
        if (newState == 0) {
            el lm = view.y;
            Placeholder options = this.page.adapterOptions;
            Object tag = view.getTag(R.id.recycler_view_snap_helper);
            // A missing tag, or a tag of another type, leaves snapHelper null, and then nothing
            // changes.
            gf snapHelper = tag instanceof gf ? (gf) tag : null;
            if (lm != null && snapHelper != null) {
                View centerView = snapHelper.a(lm);
                if (centerView != null) {
                    fg holder = ((RecyclerView.LayoutParams) centerView.getLayoutParams()).f;
                    // holder.n is used unless it is -1, in which case holder.m is used instead; -1
                    // from both means there is no position, and the next check ignores it.
                    int position = holder.n == -1 ? holder.m : holder.n;
                    // An unchanged position is skipped, so repeated state-0 calls on the same item
                    // never unbind the page twice.
                    if (position != -1 && position != this.page.currentPosition.intValue()) {
                        // Example: in stage 1, settling on position 1 sets stage 2, but settling
                        // on position 0 leaves stage 1 in place.
                        if (position == 1 && this.page.animationStage.intValue() == 1) {
                            this.page.animationStage = 2;
                        }
                        this.page.currentPosition = Integer.valueOf(position);
                        DefaultBase arg0 = this.page.viewFactory;
                        CurvularViews.unbind(this.page);
                    }
                }
            }
        }
    }
}
