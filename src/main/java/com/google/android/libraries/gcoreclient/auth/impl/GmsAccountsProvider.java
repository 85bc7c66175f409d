/*
 * Replaces the AccountManager lookup inherited from GmsAccountAuthClient with a call to
 * com.google.android.gms.auth.b_2.d, and keeps the inherited token methods.
 */
package com.google.android.libraries.gcoreclient.auth.impl;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.e_2;
import com.google.android.gms.common.f_2;

import com.google.android.libraries.gcoreclient.common.ServicesNotAvailableException;
import com.google.android.libraries.gcoreclient.common.ServicesRepairableException;

public final class GmsAccountsProvider extends GmsAccountAuthClient {
    public GmsAccountsProvider(Context context) {
        super(context);
    }

    @Override
    public final Account[] getAccounts(String accountType)
            throws ServicesNotAvailableException, ServicesRepairableException {
        try {
            return com.google.android.gms.auth.b_2.d(context, accountType);
        } catch (f_2 e) {
            // These f_2 and e_2 come from com.google.android.gms.common, not the auth package; f_2
            // becomes a repairable exception with its message, a new Intent built from e.b, and
            // itself as cause.
            throw new ServicesRepairableException(e.getMessage(), new Intent(e.b), e);
        } catch (e_2 e) {
            // Any e_2 becomes ServicesNotAvailableException, with the original as cause.
            throw new ServicesNotAvailableException(e);
        }
    }
}
