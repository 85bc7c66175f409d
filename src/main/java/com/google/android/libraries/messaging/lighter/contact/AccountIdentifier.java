package com.google.android.libraries.messaging.lighter.contact;

import com.google.common.base.Optional;

/**
 * The id of a contact or account: the identifier, its kind, the messaging app that it belongs to
 * and the handler that serves it. Two ids are equal when all of these are.
 */
public abstract class AccountIdentifier {
    public abstract String getId();

    public abstract String getTachyonAppName();

    public abstract AccountType getType();

    public abstract Optional<String> getHandlerId();

    public abstract ContactIdBuilder toBuilder();

    /** The messaging app of the id; the same as {@link #getTachyonAppName}. */
    public String getApp() {
        return getTachyonAppName();
    }

    /** The same as {@link #getTachyonAppName}. */
    public String getLabel() {
        return getTachyonAppName();
    }

    /** The same as {@link #getId}: for an account's email id, the account name. */
    public String getName() {
        return getId();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AccountIdentifier)) {
            return false;
        }
        AccountIdentifier other = (AccountIdentifier) o;
        return java.util.Objects.equals(getId(), other.getId())
            && java.util.Objects.equals(getTachyonAppName(), other.getTachyonAppName())
            && getType() == other.getType()
            && java.util.Objects.equals(getHandlerId(), other.getHandlerId());
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(getId(), getTachyonAppName(), getType(), getHandlerId());
    }
}
