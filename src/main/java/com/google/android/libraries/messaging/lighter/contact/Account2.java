package com.google.android.libraries.messaging.lighter.contact;

import com.google.ag.q;

/** The registered {@link Account}, under the name that most of its callers use. */
public final class Account2 extends Account {
    public Account2(AccountInfo accountInfo, q clientId, AccountState state) {
        super(accountInfo, clientId, state);
    }
}
