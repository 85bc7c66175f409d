package com.google.audit.record.proto.model;

/**
 * Builder for UserAccount, started from UserAccount.DEFAULT_INSTANCE by its package-private
 * constructor.
 */
public final class UserAccountBuilder extends com.google.ag.bl<UserAccount, UserAccountBuilder> implements com.google.ag.dh {
    UserAccountBuilder() {
        super(UserAccount.DEFAULT_INSTANCE);
    }
}
