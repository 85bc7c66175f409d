package com.google.ac.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Passes AccountInfo.DEFAULT_INSTANCE to bl; AccountInfo's dispatch code 5 creates one per call.
 */
public final class AccountInfoBuilder extends bl<AccountInfo, AccountInfoBuilder> implements dh {
    AccountInfoBuilder() {
        super(AccountInfo.DEFAULT_INSTANCE);
    }
}
