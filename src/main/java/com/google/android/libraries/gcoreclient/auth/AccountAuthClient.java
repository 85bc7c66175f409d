/*
 * Contract for fetching auth tokens by account name, optionally for a given scope, and for listing
 * accounts of one type, which may signal that services are unavailable.
 */
package com.google.android.libraries.gcoreclient.auth;

import android.accounts.Account;

import com.google.android.libraries.gcoreclient.common.ServicesNotAvailableException;
import com.google.android.libraries.gcoreclient.common.ServicesRepairableException;

public interface AccountAuthClient {
    String getTokenWithScope(String accountName, String scope);

    String getToken(String accountName);

    Account[] getAccounts(String accountType)
            throws ServicesNotAvailableException, ServicesRepairableException;
}
