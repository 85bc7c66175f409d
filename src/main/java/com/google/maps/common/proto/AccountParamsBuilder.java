/*
 * Package-private constructor seeds bl with AccountParams.DEFAULT_INSTANCE, and the class declares
 * no other members.
 */
package com.google.maps.common.proto;

public final class AccountParamsBuilder extends com.google.ag.bl<AccountParams, AccountParamsBuilder> implements com.google.ag.dh {
    AccountParamsBuilder() {
        super(AccountParams.DEFAULT_INSTANCE);
    }
}
