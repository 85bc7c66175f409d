package com.google.android.gms.people.accountswitcherview;

import com.google.android.gms.people.model.AccountData;

/**
 * A listener for users selecting an account to change the active
 * account.
 */
public interface AccountSelectionListener {
    /**
     * Called when the user has selected an account.
     */
    void onAccountSelected(AccountData account);
}
