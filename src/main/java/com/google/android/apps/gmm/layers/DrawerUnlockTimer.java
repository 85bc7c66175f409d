/*
 * Once the TimedLayoutListener set up with the view and 1000 ms calls onLayoutSettled, this marks
 * the host's drawer as unlocked, unlocks both the left (3) and right (5) edges, and calls b() on
 * the drawer layout.
 */
package com.google.android.apps.gmm.layers;

import android.view.View;

import com.google.android.apps.gmm.shared.util.TimedLayoutListener;

final class DrawerUnlockTimer extends TimedLayoutListener {
    private final LayersPageHost owner;

    DrawerUnlockTimer(LayersPageHost owner, View view) {
        super(view, 1000L);
        this.owner = owner;
    }

    @Override
    public final void onLayoutSettled() {
        // LayersEventSubscriber's drawer toggle (case 1) ignores events until this flag is true.
        this.owner.drawerUnlocked = true;
        this.owner.drawerLayout.setDrawerLockMode(0, 3);
        this.owner.drawerLayout.setDrawerLockMode(0, 5);
        this.owner.drawerLayout.b();
    }
}
