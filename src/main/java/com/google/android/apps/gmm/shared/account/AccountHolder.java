package com.google.android.apps.gmm.shared.account;

/**
 * Associates an {@link AccountId} with additional account info.
 */
public final class AccountHolder {
    /**
     * Null until it is assigned. accountId is fixed at construction.
     */
    @f.a.a_2
    public OwnerInfo ownerInfo;
    public final AccountId accountId;

    public AccountHolder(final AccountId accountId) {
        this.accountId = accountId;
    }
}
