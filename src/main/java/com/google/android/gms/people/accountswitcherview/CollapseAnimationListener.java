/*
 * Ends a collapse animation on the shared navigation view. It hides the offscreen avatar, the
 * offscreen text and, when present, the offscreen cover photo (8 is View.GONE). It then applies
 * queued account and recents data as the selection listeners do, but never notifies the selection
 * listener.
 */
package com.google.android.gms.people.accountswitcherview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class CollapseAnimationListener extends AnimatorListenerAdapter {
    private final SelectedAccountNavigationView view;

    CollapseAnimationListener(SelectedAccountNavigationView selectedAccountNavigationView) {
        view = selectedAccountNavigationView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Only the cover photo is null-checked, so the offscreen avatar and text views must exist
        // here.
        view.views.offscreenAvatar.setVisibility(8);
        view.views.offscreenText.setVisibility(8);
        if (view.views.offscreenCoverPhoto != null) {
            view.views.offscreenCoverPhoto.setVisibility(8);
        }
        if (view.pendingAccount != null) {
            view.selectedAccount = view.pendingAccount;
            view.pendingAccount = null;
        }
        // Example: pendingRecentOne X and pendingRecentTwo null turns recentAccounts into [X].
        if (view.pendingRecentOne != null || view.pendingRecentTwo != null) {
            view.recentAccounts.clear();
            if (view.pendingRecentOne != null) {
                view.recentAccounts.add(view.pendingRecentOne);
            }
            if (view.pendingRecentTwo != null) {
                view.recentAccounts.add(view.pendingRecentTwo);
            }
            view.pendingRecentOne = null;
            view.pendingRecentTwo = null;
        }
        view.refresh();
        view.currentAnimator = null;
    }
}
