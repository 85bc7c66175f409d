package com.google.android.libraries.messaging.lighter.contact;

import android.graphics.Bitmap;

import com.google.common.a.bb;

/** A contact as last synced: its id, and the name and picture to show for it. */
public abstract class Conversation {
    public abstract AccountIdentifier getContactId();

    public abstract bb<String> getName();

    public abstract bb<String> getImageUrl();

    public abstract bb<Bitmap> getImage();

    public abstract Long getLastSyncTimeMillis();

    public abstract ContactBuilder toBuilder();

    /** The same as {@link #getContactId}. */
    public AccountIdentifier getId() {
        return getContactId();
    }

    /** The same as {@link #getName}. */
    public bb<String> getDisplayName() {
        return getName();
    }

    /** The same as {@link #getImage}. */
    public bb<Bitmap> getAvatar() {
        return getImage();
    }
}
