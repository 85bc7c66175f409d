/*
 * Builder for AccountRef whose constructor passes AccountRef.DEFAULT_INSTANCE to the
 * com.google.ag.bl superclass.
 */
package com.google.au.proto;

public final class AccountRefBuilder extends com.google.ag.bl<AccountRef, AccountRefBuilder> implements com.google.ag.dh {
    AccountRefBuilder() {
        super(AccountRef.DEFAULT_INSTANCE);
    }
}
