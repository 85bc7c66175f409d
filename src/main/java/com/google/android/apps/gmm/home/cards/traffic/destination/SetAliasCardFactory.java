/*
 * Creates SetAliasCard instances by pairing injected providers of the places store and account
 * manager with per-card arguments. create() takes a fresh value from each provider and null-checks
 * every reference argument with a numbered index. It then passes them on in the constructor's
 * order; icon and isAddPlaceChip are primitives and go unchecked.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.common.logging.aq;
import com.google.maps.proto.OptionTypes;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SetAliasCardFactory {
    private final Provider<Lazy<PersonalPlacesStore4>> personalPlaces;
    private final Provider<Lazy<AccountManager2>> accountManager;

    @Inject
    public SetAliasCardFactory(
        Provider<Lazy<PersonalPlacesStore4>> personalPlacesProvider,
        Provider<Lazy<AccountManager2>> accountManagerProvider) {
    // The providers themselves are checked here with indices 1 and 2. The values they yield are
    // checked again on each create.
    this.personalPlaces = checkArgumentNotNull(personalPlacesProvider, 1);
    this.accountManager = checkArgumentNotNull(accountManagerProvider, 2);
    }

    public final SetAliasCard create(
            OptionTypes placeId,
            String title,
            String subtitlePrefix,
            int icon,
            aq clickEvent,
            aq impressionEvent,
            PlaceSelectedListener onAdd,
            boolean isAddPlaceChip) {
        // Parameter names differ from the constructor's. clickEvent lands in mplEvent, which
        // SetAliasCard uses for impression params and the request's visual element.
        // impressionEvent lands in aliasSetter, which builds the click params. isAddPlaceChip
        // becomes grey.
        return new SetAliasCard(
                checkArgumentNotNull(personalPlaces.get(), 1),
                checkArgumentNotNull(accountManager.get(), 2),
                checkArgumentNotNull(placeId, 3),
                checkArgumentNotNull(title, 4),
                checkArgumentNotNull(subtitlePrefix, 5),
                icon,
                checkArgumentNotNull(clickEvent, 7),
                checkArgumentNotNull(impressionEvent, 8),
                checkArgumentNotNull(onAdd, 9),
                isAddPlaceChip);
    }

    /**
     * Indices count from 1 and skip 6, the unchecked int icon, so the message names the argument's
     * position in create()'s parameter list.
     */
    private static <T> T checkArgumentNotNull(T arg, int argNumber) {
        if (arg == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argNumber);
        }
        return arg;
    }
}
