/*
 * Builds ContactEntry, starting from its shared default instance; the constructor is
 * package-private.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContactEntryBuilder extends GeneratedMessageLite.Builder<ContactEntry, ContactEntryBuilder> implements MessageLiteOrBuilder {
    ContactEntryBuilder() {
        super(ContactEntry.DEFAULT_INSTANCE);
    }
}
