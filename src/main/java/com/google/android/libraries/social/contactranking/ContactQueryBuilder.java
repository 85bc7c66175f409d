/*
 * Declares a fluent builder for ContactQuery: each setter stores one of the four values and
 * returns the builder so calls can be chained, and build() then produces the query. The
 * constructor is package-private, so implementations live in this package.
 */
package com.google.android.libraries.social.contactranking;

import com.google.android.libraries.social.affinity.ClientConfigView;
import com.google.android.libraries.social.affinity.ClientInfo;
import com.google.android.libraries.social.logging.token.TokenCache;
import com.google.android.libraries.social.affinity.Account2;

public abstract class ContactQueryBuilder {
    ContactQueryBuilder() {}

    public abstract ContactQueryBuilder setFilter(Account2 account2);

    public abstract ContactQueryBuilder setSortOrder(ClientInfo clientInfo);

    public abstract ContactQueryBuilder setScope(ClientConfigView clientConfigView);

    /**
     * Returns the builder itself, so setSource can be chained with the other setters.
     */
    public abstract ContactQueryBuilder setSource(TokenCache tokenCache);

    /**
     * Call this after the setters. This declaration does not say whether unset values are checked.
     */
    public abstract ContactQuery build();
}
