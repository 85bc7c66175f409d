package com.google.android.apps.gmm.home.cards.traffic.destination;

import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;

/**
 * Gets the place from AliasSettingCallback once an alias is set.
 */
interface PlaceSelectedListener {
    /** Called when an alias has successfully been set. */
    void onPlaceSelected(PersonalPlace place);
}
