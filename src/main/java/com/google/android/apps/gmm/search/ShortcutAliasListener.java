/*
 * Feeds a newly aliased place back into PlaceShortcutManager, which it reaches through its
 * factory's owner field. The place is added to the manager's pending places and the shortcuts are
 * rebuilt at once; clearing an alias does nothing.
 */
package com.google.android.apps.gmm.search;

import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListener;
import com.google.android.apps.gmm.personalplaces.corpus.AliasedPlaceResult;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;

final class ShortcutAliasListener implements AliasSettingListener {

    private final ShortcutListenerFactory owner;

    ShortcutAliasListener(ShortcutListenerFactory owner) {
        this.owner = owner;
    }

    @Override
    public final void onAliasSet(@f.a.a_2 AliasedPlaceResult alias) {
        PersonalPlace place;
        // A null alias, a null place or a null owning manager makes the event a no-op.
        if (alias != null && (place = alias.getPlace()) != null) {
            PlaceShortcutManager placeShortcutManager = this.owner.owner;
            if (placeShortcutManager != null) {
                placeShortcutManager.pendingPlaces.add(place);
                // The place is added before refreshing because refreshShortcuts merges
                // pendingPlaces. That way the place shows while the store has no place of its
                // alias type.
                placeShortcutManager.refreshShortcuts();
            }
        }
    }

    @Override
    public final void onAliasCleared() {
    }
}
