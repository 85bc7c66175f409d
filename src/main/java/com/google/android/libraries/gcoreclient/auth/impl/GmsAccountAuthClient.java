/*
 * Implements AccountAuthClient by returning the results of static calls on
 * com.google.android.gms.auth.b_2, made with the stored Context, and turning their checked
 * exceptions into this library's GcoreException family. The new exceptions are rethrown through
 * sneakyThrow, so the interface methods need no throws clause while callers still get checked
 * exceptions at runtime. Account listing here goes straight to AccountManager; GmsAccountsProvider
 * overrides it.
 */
package com.google.android.libraries.gcoreclient.auth.impl;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.e_2;
import com.google.android.gms.auth.f_2;

import com.google.android.libraries.gcoreclient.auth.AccountAuthClient;
import com.google.android.libraries.gcoreclient.auth.GcoreException;
import com.google.android.libraries.gcoreclient.auth.RecoverableAuthException;
import com.google.android.libraries.gcoreclient.auth.UserRecoverableAuthException;
import com.google.android.libraries.gcoreclient.common.ServicesNotAvailableException;
import com.google.android.libraries.gcoreclient.common.ServicesRepairableException;

import java.util.concurrent.TimeUnit;

/**
 * AccountAuthClient backed by the Google Play services auth calls.
 */
class GmsAccountAuthClient implements AccountAuthClient {
    static {
        TimeUnit.SECONDS.toMillis(2L);
    }

    /**
     * Passed to every b_2 call and to AccountManager; stored as given, not switched to the
     * application context.
     */
    public final Context context;

    public GmsAccountAuthClient(Context context) {
        this.context = context;
    }

    @Override
    public final String getTokenWithScope(String accountName, String scope) {
        try {
            // The token is returned unchanged; only the exceptions from this call are translated
            // below.
            String token = com.google.android.gms.auth.b_2.b(context, accountName, scope);
            return token;
        } catch (e_2 e) {
            // e.a becomes errorCode, and e.b, when non-null, is wrapped in a new Intent; the
            // original exception is kept as the cause.
            RecoverableAuthException recoverableAuthException = new RecoverableAuthException(
                    e.a, e.getMessage(), e.b != null ? new Intent(e.b) : null, e);
            // Throwing sneakyThrow's return value tells the compiler this branch ends; sneakyThrow
            // itself never returns normally.
            throw sneakyThrow(recoverableAuthException);
        } catch (f_2 e) {
            // Unlike getToken, this path passes no cause, so the original f_2 is not chained.
            UserRecoverableAuthException userRecoverableAuthException = new UserRecoverableAuthException(
                    e.getMessage(), e.b != null ? new Intent(e.b) : null);
            throw sneakyThrow(userRecoverableAuthException);
        } catch (com.google.android.gms.auth.a_2 e) {
            // Caught last, so an a_2 that neither earlier clause matched becomes a plain
            // GcoreException wrapping it.
            GcoreException gcoreException = new GcoreException(e);
            throw sneakyThrow(gcoreException);
        }
    }

    @Override
    public final String getToken(String accountName) {
        try {
            String token = com.google.android.gms.auth.b_2.c(context, accountName);
            return token;
        } catch (f_2 e) {
            // Same translation as in getTokenWithScope, except that the f_2 is kept as the cause;
            // e_2 has no clause here.
            UserRecoverableAuthException userRecoverableAuthException = new UserRecoverableAuthException(
                    e.getMessage(), e.b != null ? new Intent(e.b) : null, e);
            throw sneakyThrow(userRecoverableAuthException);
        } catch (com.google.android.gms.auth.a_2 e) {
            GcoreException gcoreException = new GcoreException(e);
            throw sneakyThrow(gcoreException);
        }
    }

    @Override
    public Account[] getAccounts(String accountType)
            throws ServicesNotAvailableException, ServicesRepairableException {
        // Reads accounts directly from AccountManager, so neither declared exception is thrown by
        // this implementation.
        return AccountManager.get(context).getAccountsByType(accountType);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // checked exception propagates unchanged without a throws clause.
        throw (T) thrown;
    }
}
