/*
 * One-shot global layout listener that finds the laid-out view for a given card and asks the
 * fragment's streamPresenter to scroll to it.
 */
package com.google.android.apps.gmm.localstream;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.apps.gmm.localstream.cards.CardController;
import com.google.android.apps.gmm.localstream.layout.LocalStreamCardLayout3;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewProperties;

final class CardScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final LocalStreamFragment3 fragment;
    private final View view;
    private final CardController card;

    CardScrollListener(LocalStreamFragment3 fragment, View view, CardController card) {
        this.fragment = fragment;
        this.view = view;
        this.card = card;
    }

    @Override
    public final void onGlobalLayout() {
        // Removing itself first makes it run only for the next layout pass, even when no matching
        // view is found.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        for (View descendant : StreamCardUtils.findDescendantsOfClasses(this.view, new Class[]{LocalStreamCardLayout3.class})) {
            // Match is by identity on the view model stored under R.id.view_properties; each
            // LocalStreamCardLayout3 descendant must carry that tag, or this throws
            // NullPointerException.
            if (((ViewProperties) descendant.getTag(R.id.view_properties)).viewModel == this.card) {
                this.fragment.streamPresenter.scrollToCard(this.card, descendant);
                // Stops at the first match, so only one card view is scrolled to.
                return;
            }
        }
    }
}
