/*
 * Click handler for an already-set place in the place popup: it writes its fixed PersonalPlace
 * into the card's shared commute view, without checking the place first.
 */
package com.google.android.apps.gmm.directions.commute.hub.shortcuts;

import android.view.View;

import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;

final class PersonalPlaceClickListener implements View.OnClickListener {
    private final CommuteHubCardBase cardBase;
    private final PersonalPlace place;

    @Override
    public final void onClick(View view) {
        this.cardBase.commutePlaces.setPlace(this.place);
    }

    PersonalPlaceClickListener(CommuteHubCardBase commuteHubCardBase, PersonalPlace personalPlace) {
        this.cardBase = commuteHubCardBase;
        this.place = personalPlace;
    }
}
