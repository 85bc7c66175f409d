/*
 * Closes its BadgeDialogFragment by calling dismissWith with null; the dialog's BadgeListModel
 * runs it when Done is clicked.
 */
package com.google.android.apps.gmm.badges.detail;

final class DismissRunnable implements Runnable {
    private final BadgeDialogFragment fragment;

    DismissRunnable(BadgeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.dismissWith((Object) null);
    }
}
