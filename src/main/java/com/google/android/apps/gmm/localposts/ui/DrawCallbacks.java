/*
 * On each draw pass of the observed view tree, asks the owning fragment's posts presenter to
 * refresh item visibility.
 */
package com.google.android.apps.gmm.localposts.ui;

import android.view.ViewTreeObserver;

import com.google.android.apps.gmm.gsashared.module.localposts.presenter.PostCollectionPresenter;

final class DrawCallbacks implements ViewTreeObserver.OnDrawListener {
    private final LocalPostsFragment owner;

    DrawCallbacks(LocalPostsFragment localPostsFragment) {
        this.owner = localPostsFragment;
    }

    @Override
    public final void onDraw() {
        LocalPostsFragment fragment = this.owner;
        PostCollectionPresenter presenter = fragment.postsPresenter;
        // The presenter is read again on every draw and may be null, so draws before it is set do
        // nothing.
        if (presenter != null) {
            presenter.updateVisibility();
        }
    }
}
