/*
 * Forwards the edit page's alias and place saves to the personal-places store. Before each save it
 * marks the page dirty, and it passes the page itself to the store along with the page's selected
 * type and current place.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.personalplaces.api.AliasedPlace;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.common.logging.aq;

final class AliasChangeListener implements AliasSaveCallback {
    private final AliasEditFragment page;

    AliasChangeListener(AliasEditFragment parent) {
        this.page = parent;
    }

    @Override
    public final void saveAlias(boolean saveToDisk, AliasedPlace place, String alias, @f.a.a_2 String prevAlias, @f.a.a_2 aq eventCode) {
        // The dirty flag stays set until ClearSavingRunnable clears it.
        this.page.dirty = true;
        PersonalPlacesStore4 store = this.page.personalPlacesProvider.a();
        store.save(this.page.type, place, this.page, saveToDisk, alias, prevAlias, eventCode, null, this.page.placeProvider.a());
    }

    @Override
    public final void savePlace(AliasedPlace place) {
        this.page.dirty = true;
        Place destination = this.page.placeProvider.a();
        // Saves only when the page has a place with a long ID. Otherwise nothing is saved, but the
        // dirty flag set above stays true.
        if (destination != null && destination.getLongId() != null) {
            PersonalPlacesStore4 store = this.page.personalPlacesProvider.a();
            store.save(this.page.type, place, this.page, true, destination.getLongId().longValue());
        }
    }
}
