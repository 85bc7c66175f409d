/*
 * Builder for AccountInfo2, seeded with AccountInfo2.DEFAULT_INSTANCE and handed out by
 * AccountInfo2's request 5.
 */
package com.google.au.proto;

public final class AccountInfo2Builder extends com.google.ag.bl<AccountInfo2, AccountInfo2Builder> implements com.google.ag.dh {
    AccountInfo2Builder() {
        super(AccountInfo2.DEFAULT_INSTANCE);
    }
}
