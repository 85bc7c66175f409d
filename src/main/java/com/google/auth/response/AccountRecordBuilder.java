/*
 * Builder seeded with AccountRecord.DEFAULT_INSTANCE; its package-private constructor is called
 * from AccountRecord.a.
 */
package com.google.auth.response;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AccountRecordBuilder extends bl<AccountRecord, AccountRecordBuilder> implements dh {
    AccountRecordBuilder() {
        super(AccountRecord.DEFAULT_INSTANCE);
    }
}
