/*
 * Finishes an account-change animation on the shared navigation view. It first reports the current
 * selectedAccount to the listener, then applies any account or recent accounts queued in the
 * pending fields while the animation ran. It refreshes the view and drops the animator reference.
 */
package com.google.android.gms.people.accountswitcherview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ChangeAccountAnimationListener extends AnimatorListenerAdapter {
    private final SelectedAccountNavigationView view;

    ChangeAccountAnimationListener(SelectedAccountNavigationView selectedAccountNavigationView) {
        view = selectedAccountNavigationView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The listener receives the account from before any pending replacement is applied.
        if (view.listener != null) {
            view.listener.onAccountSelected(view.selectedAccount);
        }
        if (view.pendingAccount != null) {
            view.selectedAccount = view.pendingAccount;
            view.pendingAccount = null;
        }
        // The recents list is rebuilt only if a pending slot is set; a null slot is skipped, so
        // the list can end with one entry.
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
        // This runs after refresh, so the finished animator is released last.
        view.currentAnimator = null;
    }
}
