/*
 * Builds ContactName, starting from the shared default instance; only package code can create it.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContactNameBuilder extends GeneratedMessageLite.Builder<ContactName, ContactNameBuilder> implements MessageLiteOrBuilder {
    ContactNameBuilder() {
        super(ContactName.DEFAULT_INSTANCE);
    }
}
