/*
 * Holds a contact's five fields as final values with value-based equality. equals compares them
 * against any Conversation through its getters, and hashCode combines the same fields in the same
 * order, so equal instances hash alike. toBuilder returns a builder seeded with these fields.
 */
package com.google.android.libraries.messaging.lighter.contact;

import android.graphics.Bitmap;

import com.google.common.base.Optional;

final class ContactValue extends Conversation {
    private final AccountIdentifier contactId;
    private final Optional<String> name;
    private final Optional<String> imageUrl;
    private final Optional<Bitmap> image;
    private final Long lastSyncTimeMillis;

    /**
     * Stores the references as given; built through ContactBuilderImpl.build, contactId and
     * lastSyncTimeMillis are non-null.
     */
    ContactValue(AccountIdentifier contactId, Optional<String> name, Optional<String> imageUrl, Optional<Bitmap> image,
            Long lastSyncTimeMillis) {
        this.contactId = contactId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.image = image;
        this.lastSyncTimeMillis = lastSyncTimeMillis;
    }

    @Override
    public final AccountIdentifier getContactId() {
        return this.contactId;
    }

    @Override
    public final Optional<String> getName() {
        return this.name;
    }

    @Override
    public final Optional<String> getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public final Optional<Bitmap> getImage() {
        return this.image;
    }

    @Override
    public final Long getLastSyncTimeMillis() {
        return this.lastSyncTimeMillis;
    }

    @Override
    public final String toString() {
        String value = String.valueOf(this.contactId);
        String value2 = String.valueOf(this.name);
        String value3 = String.valueOf(this.imageUrl);
        String value4 = String.valueOf(this.image);
        String value5 = String.valueOf(this.lastSyncTimeMillis);
        // Capacity is the five value lengths plus 66, the total length of the fixed labels and
        // braces, so the builder need not grow.
        return new StringBuilder(
            String.valueOf(value).length() + 66
                + String.valueOf(value2).length() + String.valueOf(value3).length()
                + String.valueOf(value4).length() + String.valueOf(value5).length()).append("Contact{contactId=")
            .append(value).append(", name=").append(value2).append(", imageUrl=").append(value3)
            .append(", image=").append(value4).append(", lastSyncTimeMillis=").append(value5)
            .append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        // Equal to itself, unequal to anything that is not a Conversation, and otherwise equal
        // only when all five fields match.
        boolean isEqual = true;
        if (o != this) {
            if (o instanceof Conversation) {
                Conversation other = (Conversation) o;
                // Calls equals on this side's fields, so these must be non-null; the other side is
                // read through its getters, so any Conversation implementation can match.
                if (!this.contactId.equals(other.getContactId()) || !this.name.equals(other.getName())
                        || !this.imageUrl.equals(other.getImageUrl()) || !this.image.equals(other.getImage())
                        || !this.lastSyncTimeMillis.equals(other.getLastSyncTimeMillis())) {
                    isEqual = false;
                }
            } else {
                isEqual = false;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Starts from the contactId hash XORed with 0xf4243, then for each later field multiplies
        // by 1000003 and XORs in that field's hash, so field order matters; int overflow wraps
        // silently.
        return ((((this.contactId.hashCode() ^ 0xf4243) * 1000003 ^ this.name.hashCode()) * 1000003
                ^ this.imageUrl.hashCode()) * 1000003 ^ this.image.hashCode()) * 1000003
                ^ this.lastSyncTimeMillis.hashCode();
    }

    @Override
    public final ContactBuilder toBuilder() {
        // The copy constructor reads the fields back through the getters.
        return new ContactBuilderImpl(this);
    }
}
