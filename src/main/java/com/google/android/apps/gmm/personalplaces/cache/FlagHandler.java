/*
 * Sets the place's flagged bit on apply and clears it on revert. The SavedList argument is never
 * read, so every list toggles the same flag.
 */
package com.google.android.apps.gmm.personalplaces.cache;

import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.android.apps.gmm.personalplaces.corpus.SavedList;

final class FlagHandler implements CacheHandler<SavedList> {
    @Override
    public final PersonalPlace2 revert(PersonalPlace2 place, SavedList data) {
        return place.toBuilder().setFlagged(false).build();
    }

    @Override
    public final PersonalPlace2 apply(PersonalPlace2 place, SavedList data) {
        return place.toBuilder().setFlagged(true).build();
    }
}
