/*
 * Builds ContactValue objects field by field. Each setter rejects null and returns the same
 * builder for chaining. build checks that the two required fields, contactId and
 * lastSyncTimeMillis, are set before passing all five fields to ContactValue. The public
 * constructor starts the three optional fields as absent, while the package constructor copies
 * every field from an existing Conversation so toBuilder can yield a modified copy.
 */
package com.google.android.libraries.messaging.lighter.contact;

import android.graphics.Bitmap;

import com.google.common.base.Optional;

public final class ContactBuilderImpl extends ContactBuilder {
    private AccountIdentifier contactId;
    private Optional<String> name;
    private Optional<String> imageUrl;
    private Optional<Bitmap> image;
    private Long lastSyncTimeMillis;

    /**
     * Optional fields start absent so a contact built without a name, image URL or image still
     * holds non-null Optionals; contactId and lastSyncTimeMillis stay null until set, which build
     * checks.
     */
    public ContactBuilderImpl() {
        this.name = (Optional<String>) (Optional) Optional.absent();
        this.imageUrl = (Optional<String>) (Optional) Optional.absent();
        this.image = (Optional<Bitmap>) (Optional) Optional.absent();
    }

    /**
     * Copies all five fields through the source's getters; ContactValue.toBuilder uses this so a
     * caller can change some fields and rebuild.
     */
    ContactBuilderImpl(Conversation source) {
        this.contactId = source.getContactId();
        this.name = source.getName();
        this.imageUrl = source.getImageUrl();
        this.image = source.getImage();
        this.lastSyncTimeMillis = source.getLastSyncTimeMillis();
    }

    @Override
    public ContactBuilder setContactId(AccountIdentifier contactId) {
        if (contactId == null) {
            throw new NullPointerException("Null contactId");
        }
        this.contactId = contactId;
        return this;
    }

    @Override
    public ContactBuilder setName(String name) {
        // Null is rejected rather than mapped to absent, so once set the name cannot be cleared
        // through this builder.
        if (name == null) {
            throw new NullPointerException();
        }
        this.name = Optional.of(name);
        return this;
    }

    @Override
    public ContactBuilder setImageUrl(String imageUrl) {
        if (imageUrl == null) {
            throw new NullPointerException();
        }
        this.imageUrl = Optional.of(imageUrl);
        return this;
    }

    @Override
    public ContactBuilder setImage(Bitmap image) {
        if (image == null) {
            throw new NullPointerException();
        }
        this.image = Optional.of(image);
        return this;
    }

    @Override
    public ContactBuilder setLastSyncTimeMillis(Long lastSyncTimeMillis) {
        if (lastSyncTimeMillis == null) {
            throw new NullPointerException("Null lastSyncTimeMillis");
        }
        this.lastSyncTimeMillis = lastSyncTimeMillis;
        return this;
    }

    @Override
    public Conversation build() {
        // Collects every unset required field, each with a leading space, so one message names
        // them all; with neither set the message reads "Missing required properties: contactId
        // lastSyncTimeMillis".
        String missing = "";
        if (this.contactId == null) {
            missing = String.valueOf(missing).concat(" contactId");
        }
        if (this.lastSyncTimeMillis == null) {
            missing = String.valueOf(missing).concat(" lastSyncTimeMillis");
        }
        if (!missing.isEmpty()) {
            String missingProperties = String.valueOf(missing);
            throw new IllegalStateException(missingProperties.length() != 0
                ? "Missing required properties:".concat(missingProperties)
                : new String("Missing required properties:"));
        }
        // Both required fields are non-null at this point, which ContactValue.equals and hashCode
        // rely on, since they call methods on them directly.
        return new ContactValue(this.contactId, this.name, this.imageUrl, this.image, this.lastSyncTimeMillis);
    }
}
