/*
 * Seeds the builder with AccountEntity.DEFAULT_INSTANCE; the package-private constructor limits
 * creation to this package.
 */
package com.google.maps.protos.entity;

public final class AccountEntityBuilder extends com.google.ag.bl<AccountEntity, AccountEntityBuilder> implements com.google.ag.dh {
    AccountEntityBuilder() {
        super(AccountEntity.DEFAULT_INSTANCE);
    }
}
