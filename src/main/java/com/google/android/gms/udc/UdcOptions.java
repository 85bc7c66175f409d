/*
 * Carries the Account a Udc client acts for, rejects null at construction, and bases equality and
 * hashing on that account alone.
 */
package com.google.android.gms.udc;

import android.accounts.Account;

import com.google.android.gms.common.api.c_2;

public final class UdcOptions implements c_2 {
    private final Account account;

    public UdcOptions(Account account) {
        super();
        if(account == null) {
            throw new NullPointerException(String.valueOf("Must provide a valid account!"));
        }

        this.account = account;
    }

    /**
     * Builds an Account with the given name and the account type "com.google".
     */
    public UdcOptions(String accountName) {
        this(new Account(accountName, "com.google"));
    }

    @Override
    public final Account a() {
        return this.account;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        // The empty branch leaves result true; it turns false only when obj is neither this
        // instance nor a UdcOptions holding an equal account.
        if(this == obj || obj instanceof UdcOptions && (this.account.equals(((UdcOptions)obj).account))) {
        }
        else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.account.hashCode();
    }
}
