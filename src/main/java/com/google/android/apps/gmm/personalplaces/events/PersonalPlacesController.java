/*
 * Immutable holder for personal places state: the AccountId in preferences, the PersonalPlace2
 * values in places, the PersonalPlaceCollection in aliasStore and the Boolean-typed syncFuture.
 * All four fields are public and final. The constructor sets each one once, storing its argument
 * as given with no null or consistency checks.
 */
package com.google.android.apps.gmm.personalplaces.events;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCollection;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.c.en;
import com.google.common.util.a.cc;

@com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored
public class PersonalPlacesController {
    @f.a.a_2
    public final AccountId preferences;
    public final en<PersonalPlace2> places;
    @f.a.a_2
    public final PersonalPlaceCollection aliasStore;
    public final cc<Boolean> syncFuture;

    public PersonalPlacesController(@f.a.a_2 AccountId paramAccountId, en<PersonalPlace2> paramen, @f.a.a_2 PersonalPlaceCollection paramPersonalPlaceCollection, cc<Boolean> paramcc) {
        super();
        this.preferences = paramAccountId;
        this.places = paramen;
        this.aliasStore = paramPersonalPlaceCollection;
        this.syncFuture = paramcc;
    }
}
