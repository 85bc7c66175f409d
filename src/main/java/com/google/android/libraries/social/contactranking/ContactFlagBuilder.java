/*
 * Builds ContactFlag from a copy-on-write start at its shared default instance; only package code
 * can construct it.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContactFlagBuilder extends GeneratedMessageLite.Builder<ContactFlag, ContactFlagBuilder> implements MessageLiteOrBuilder {
    ContactFlagBuilder() {
        super(ContactFlag.DEFAULT_INSTANCE);
    }
}
