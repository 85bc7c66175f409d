/*
 * apply overwrites the place's type and timestamp with the data's option and timestamp. revert
 * sets both to null when its guard passes and otherwise returns the place as it is.
 */
package com.google.android.apps.gmm.personalplaces.cache;

import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.common.a.ba;
import com.google.maps.proto.OptionTypes;

final class StateHandler implements CacheHandler<PersonalPlace> {
    StateHandler() {
    }

    @Override
    public final PersonalPlace2 revert(PersonalPlace2 place, PersonalPlace data) {
        // Only clears the state when it is still the one this data set.
        return (!ba.a(place.getType(), data.option) || !ba.a(place.getTimestamp(), data.timestamp)) ? place : place.toBuilder().setType((OptionTypes) null).setTimestamp((Long) null).build();
    }

    @Override
    public final PersonalPlace2 apply(PersonalPlace2 place, PersonalPlace data) {
        // A null option or timestamp in the data is written through as null.
        return place.toBuilder().setType(data.option).setTimestamp(data.timestamp).build();
    }
}
