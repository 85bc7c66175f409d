/*
 * Holds the four parts of an account identifier as final fields: an id, tachyonAppName, an account
 * type and an optional handler id. The getters return the stored values, toString prints all four,
 * and toBuilder hands this instance to ContactIdBuilderImpl to start a modified copy.
 */
package com.google.android.libraries.messaging.lighter.contact;

import com.google.common.base.Optional;

final class ContactIdValue extends AccountIdentifier {
    private final String id;
    private final String tachyonAppName;
    private final AccountType type;
    private final Optional<String> handlerId;

    ContactIdValue(String id, String tachyonAppName, AccountType type, Optional<String> handlerId) {
        this.id = id;
        this.tachyonAppName = tachyonAppName;
        this.type = type;
        this.handlerId = handlerId;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getTachyonAppName() {
        return this.tachyonAppName;
    }

    @Override
    public AccountType getType() {
        return this.type;
    }

    @Override
    public Optional<String> getHandlerId() {
        return this.handlerId;
    }

    @Override
    public String toString() {
        String id = this.id;
        String tachyonAppName = this.tachyonAppName;
        String value = String.valueOf(this.type);
        String value2 = String.valueOf(this.handlerId);
        // Capacity is the four value lengths plus 50, the length of the fixed labels and braces,
        // so the builder need not grow; a null id or app name counts as the four characters of
        // "null".
        return new StringBuilder(
            String.valueOf(id).length() + 50
                + String.valueOf(tachyonAppName).length() + String.valueOf(value).length()
                + String.valueOf(value2).length()).append("ContactId{id=").append(id).append(", tachyonAppName=")
            .append(tachyonAppName).append(", type=").append(value).append(", handlerId=").append(value2)
            .append("}").toString();
    }

    @Override
    public ContactIdBuilder toBuilder() {
        return new ContactIdBuilderImpl(this);
    }
}
