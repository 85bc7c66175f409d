package com.google.android.libraries.messaging.lighter.contact;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

/**
 * Who an account is: its primary id, every id that it answers to (the primary among them), the
 * messaging app that it registered for, and the name of the device account, if any.
 */
public final class AccountInfo {
    private final AccountIdentifier accountId;
    private final ImmutableSet<AccountIdentifier> allIds;
    private final String appName;
    private final Optional<String> accountName;

    public AccountInfo(AccountIdentifier accountId, Iterable<AccountIdentifier> otherIds, String appName,
            Optional<String> accountName) {
        this.accountId = accountId;
        this.allIds = ImmutableSet.<AccountIdentifier>builder().add(accountId).addAll(otherIds).build();
        this.appName = appName;
        this.accountName = accountName;
    }

    /** The primary id. */
    public AccountIdentifier getAccountId() {
        return accountId;
    }

    public ImmutableSet<AccountIdentifier> getAllIds() {
        return allIds;
    }

    public String getAppName() {
        return appName;
    }

    public Optional<String> getAccountName() {
        return accountName;
    }

    /** The same as {@link #getAccountId}. */
    public AccountIdentifier getId() {
        return getAccountId();
    }
}
