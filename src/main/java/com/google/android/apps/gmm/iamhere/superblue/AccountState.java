/*
 * Abstract account data: a display name, an email and an optional Place held as the account.
 */
package com.google.android.apps.gmm.iamhere.superblue;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.common.base.Optional;

public abstract class AccountState {
    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract Optional<Place> getAccount();
}
