package com.google.android.libraries.messaging.lighter.contact;

import android.graphics.Bitmap;

import com.google.common.base.Optional;

/** A contact as last synced: its id, and the name and picture to show for it. */
public abstract class Conversation {
    public abstract AccountIdentifier getContactId();

    public abstract Optional<String> getName();

    public abstract Optional<String> getImageUrl();

    public abstract Optional<Bitmap> getImage();

    public abstract Long getLastSyncTimeMillis();

    public abstract ContactBuilder toBuilder();

    /** The same as {@link #getContactId}. */
    public AccountIdentifier getId() {
        return getContactId();
    }

    /** The same as {@link #getName}. */
    public Optional<String> getDisplayName() {
        return getName();
    }

    /** The same as {@link #getImage}. */
    public Optional<Bitmap> getAvatar() {
        return getImage();
    }
}
