/*
 * Removes the card list's item animator, but only while the start page fragment is active, after
 * following the listener, animator and adapter chain back to that fragment.
 */
package com.google.android.apps.gmm.startpage;

final class ClearItemAnimatorRunnable implements Runnable {
    private final ItemAnimatorFinishListener parent;

    ClearItemAnimatorRunnable(ItemAnimatorFinishListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        // The fragment is reached through listener.holder, then animator.owner, then adapter.page,
        // so each of these links must be set before this runs.
        StartPageFragment4 fragment4 = this.parent.holder.owner.page;
        if (fragment4.active) {
            fragment4.cardRecycler.setItemAnimator(null);
        }
    }
}
