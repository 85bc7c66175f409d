/*
 * Creates a new ShortcutAliasListener on each createListener call. Each listener points back to
 * this factory so it can reach the owning PlaceShortcutManager, and it does nothing when owner is
 * null.
 */
package com.google.android.apps.gmm.search;

import android.app.Activity;

import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListener;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;

final class ShortcutListenerFactory implements AliasSettingListenerFactory {

    @f.a.a_2
    public final transient PlaceShortcutManager owner;

    public ShortcutListenerFactory(PlaceShortcutManager owner) {
        this.owner = owner;
    }

    @Override
    public final AliasSettingListener createListener(Activity activity) {
        return new ShortcutAliasListener(this);
    }
}
