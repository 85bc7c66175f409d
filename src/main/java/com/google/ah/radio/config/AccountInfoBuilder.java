/*
 * Pairs with AccountInfo; its package-private constructor seeds bl with
 * AccountInfo.DEFAULT_INSTANCE.
 */
package com.google.ah.radio.config;

public final class AccountInfoBuilder extends com.google.ag.bl<AccountInfo, AccountInfoBuilder> implements com.google.ag.dh {
    AccountInfoBuilder() {
        super(AccountInfo.DEFAULT_INSTANCE);
    }
}
