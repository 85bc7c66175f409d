/*
 * Clears the page's reference to its popup menu when that menu is dismissed, so the presenter's
 * next run has nothing stale to dismiss.
 */
package com.google.android.apps.gmm.directions.menu;

import android.widget.PopupMenu;

final class MenuDismissListener implements PopupMenu.OnDismissListener {
    private final DirectionsPageModel owner;

    MenuDismissListener(DirectionsPageModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(PopupMenu popup) {
        this.owner.fragmentSupport = null;
    }
}
