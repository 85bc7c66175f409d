/*
 * Forwards a menu item change to the owning ShortcutsAdapter's field a, passing the adapter and
 * the position; nothing happens while that field is null.
 */
package com.google.android.apps.gmm.car.drawer;

import com.google.android.apps.auto.sdk.ap;
import com.google.android.apps.gmm.car.menu.MenuItemListener;

final class ItemSelectionListener implements MenuItemListener {
    private final ShortcutsAdapter owner;

    @Override
    public final void onItemChanged(int position) {
        ShortcutsAdapter owner = this.owner;
        ap listener = owner.a;
        if (listener != null) {
            listener.a(owner, position);
        }
    }

    ItemSelectionListener(ShortcutsAdapter owner) {
        this.owner = owner;
    }
}
