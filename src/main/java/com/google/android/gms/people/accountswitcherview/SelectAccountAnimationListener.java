/*
 * Runs when a recent-avatar selection animation ends. It notifies the listener with
 * selectedAccount, which the click listeners have already set to the new account. It then applies
 * any pending account or recents, refreshes the view and clears the animator.
 */
package com.google.android.gms.people.accountswitcherview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class SelectAccountAnimationListener extends AnimatorListenerAdapter {
    private final SelectedAccountNavigationView view;

    SelectAccountAnimationListener(SelectedAccountNavigationView selectedAccountNavigationView) {
        view = selectedAccountNavigationView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The listener is told of the clicked account before any pending account overrides it.
        if (view.listener != null) {
            view.listener.onAccountSelected(view.selectedAccount);
        }
        if (view.pendingAccount != null) {
            view.selectedAccount = view.pendingAccount;
            view.pendingAccount = null;
        }
        // The recents list is replaced only if at least one pending slot is set, and null slots
        // are left out of the new list.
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
        // This is cleared only after refresh has run.
        view.currentAnimator = null;
    }
}
