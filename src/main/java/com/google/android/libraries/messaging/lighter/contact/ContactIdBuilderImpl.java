/*
 * Collects the parts of an id through chained setters, either from nothing or copied from an
 * existing id. Null checks happen twice: each required setter rejects null at once, and build
 * throws if any required part was never set. The handler id is optional and starts absent.
 */
package com.google.android.libraries.messaging.lighter.contact;

import com.google.common.base.Optional;

/** Builds a {@link ContactIdValue}; the id, app name and type must be set. */
public final class ContactIdBuilderImpl extends ContactIdBuilder {
    private String id;
    private String tachyonAppName;
    private AccountType type;
    /**
     * Starting absent means an id built without setHandlerId has no handler. The cast fits the
     * untyped absent value to the field's type.
     */
    private Optional<String> handlerId = (Optional<String>) (Optional) Optional.absent();

    public ContactIdBuilderImpl() {
    }

    ContactIdBuilderImpl(AccountIdentifier source) {
        this.id = source.getId();
        this.tachyonAppName = source.getTachyonAppName();
        this.type = source.getType();
        // Copies the Optional as it is, so the copy keeps the source's handler or its absence.
        this.handlerId = source.getHandlerId();
    }

    @Override
    public ContactIdBuilder setId(String id) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        return this;
    }

    @Override
    public ContactIdBuilder setTachyonAppName(String tachyonAppName) {
        if (tachyonAppName == null) {
            throw new NullPointerException("Null tachyonAppName");
        }
        this.tachyonAppName = tachyonAppName;
        return this;
    }

    @Override
    public ContactIdBuilder setType(AccountType type) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        return this;
    }

    @Override
    public ContactIdBuilder setHandlerId(String handlerId) {
        // Guava's Optional.of throws NullPointerException on null, so a null handler id is refused
        // like the other parts.
        this.handlerId = Optional.of(handlerId);
        return this;
    }

    @Override
    public AccountIdentifier build() {
        // A builder given only setId and setType throws here, because tachyonAppName was never
        // set.
        if (id == null || tachyonAppName == null || type == null) {
            throw new IllegalStateException("Missing id, tachyonAppName or type");
        }
        return new ContactIdValue(id, tachyonAppName, type, handlerId);
    }
}
