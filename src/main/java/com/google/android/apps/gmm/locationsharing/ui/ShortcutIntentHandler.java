/*
 * Turns a given intent into a launcher shortcut-install broadcast, then brings up the home screen.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import android.content.Intent;

import com.google.android.apps.gmm.locationsharing.widget.IntentCallback;

final class ShortcutIntentHandler implements IntentCallback {
    private final LocationSharingActions owner;

    @Override
    public void onIntentCreated(Intent shortcutIntent) {
        // The action is set on the passed intent itself, so the caller's object is changed. It has
        // to be set before the broadcast is sent.
        shortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        owner.fragmentNavigator.sendBroadcast(shortcutIntent);
        // The MAIN intent with the HOME category is started only after the broadcast has been
        // sent.
        owner.fragmentNavigator.startActivity(new Intent("android.intent.action.MAIN")
                .addCategory("android.intent.category.HOME"));
    }

    ShortcutIntentHandler(LocationSharingActions owner) {
        this.owner = owner;
    }
}
