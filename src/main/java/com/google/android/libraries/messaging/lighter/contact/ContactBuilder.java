/*
 * An abstract builder whose setters each return the builder for chaining, and whose build yields a
 * Conversation from the values set.
 */
package com.google.android.libraries.messaging.lighter.contact;

import android.graphics.Bitmap;

/** Builds a {@link Conversation}. */
public abstract class ContactBuilder {
    public abstract ContactBuilder setContactId(AccountIdentifier contactId);

    public abstract ContactBuilder setName(String name);

    public abstract ContactBuilder setImageUrl(String imageUrl);

    public abstract ContactBuilder setImage(Bitmap image);

    public abstract ContactBuilder setLastSyncTimeMillis(Long lastSyncTimeMillis);

    public abstract Conversation build();
}
