/*
 * Runs on the background pool to find out whether a saved alias of the given type already exists.
 * The answer then goes to ContactStateUpdater on the UI thread, which enables the option only when
 * no such alias exists.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceKind;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.bi;
import com.google.common.c.hd;
import com.google.common.util.a.bk;
import com.google.maps.proto.OptionTypes;

import java.util.List;

final class ContactQueryTask implements Runnable {
    private final HomeWorkOption option;
    private final OptionTypes type;

    ContactQueryTask(HomeWorkOption option, OptionTypes type) {
        this.option = option;
        this.type = type;
    }

    @Override
    public final void run() {
        HomeWorkOption homeWorkOption = this.option;
        OptionTypes aliasType = this.type;
        AliasEditFragment aliasEditFragment = homeWorkOption.page;
        // Permits blocking on this background-pool thread before the store lookup of alias places
        // below.
        ThreadType.BACKGROUND_THREADPOOL.setAllowBlocking(true);
        Iterable places = (List) bk.a(aliasEditFragment.placesStoreProvider.a().getPlaces(PlaceKind.ALIAS_KIND));
        bi<PersonalPlace> matchesType = place -> AliasEditFragment.matchesType(aliasType, place);
        // Any result other than -1 counts as an existing alias of this type.
        boolean aliasExists = hd.b(places.iterator(), matchesType) != -1;
        homeWorkOption.page.executor.execute(new ContactStateUpdater(homeWorkOption, aliasExists), ThreadType.UI_THREAD);
    }
}
