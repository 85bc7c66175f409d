/*
 * Pairs an update that folds data of type T into a place with the update that takes it back out.
 */
package com.google.android.apps.gmm.personalplaces.cache;

import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;

interface CacheHandler<T> {
    PersonalPlace2 apply(PersonalPlace2 personalPlace, T data);

    PersonalPlace2 revert(PersonalPlace2 personalPlace, T data);
}
