/*
 * Declares queries over stored Account2 entries: membership checks by account or by contact
 * identifier, lookup by contact identifier, per-account snapshot and revision reads, and a listing
 * of all accounts.
 */
package com.google.android.libraries.messaging.lighter.observable;

import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.contact.AuthToken;
import com.google.common.base.Optional;
import com.google.common.c.en;

public interface LighterStore {
    boolean contains(Account2 account);

    Optional<Account2> findByContactId(AccountIdentifier accountIdentifier);

    Optional<AuthToken> getSnapshot(Account2 account);

    long getRevision(Account2 account, AuthToken authToken);

    en<Account2> getAll();

    boolean containsContactId(AccountIdentifier accountIdentifier);
}
