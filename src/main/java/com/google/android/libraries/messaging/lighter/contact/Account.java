package com.google.android.libraries.messaging.lighter.contact;

import com.google.ag.q;

/**
 * An account registered with the messaging server: who it is, the client id that the server gave
 * it, and whether it is still valid.
 */
public class Account {
    private final AccountInfo accountInfo;
    private final q clientId;
    private final AccountState state;

    public Account(AccountInfo accountInfo, q clientId, AccountState state) {
        this.accountInfo = accountInfo;
        this.clientId = clientId;
        this.state = state;
    }

    public final AccountInfo getAccountInfo() {
        return accountInfo;
    }

    /** The same as {@link #getAccountInfo}. */
    public final AccountInfo getIdentity() {
        return getAccountInfo();
    }

    public final q getClientId() {
        return clientId;
    }

    public final AccountState getState() {
        return state;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Account && ((Account) o).accountInfo.getAccountId().equals(accountInfo.getAccountId())
            && ((Account) o).clientId.equals(clientId) && ((Account) o).state == state;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(accountInfo.getAccountId(), clientId, state);
    }
}
