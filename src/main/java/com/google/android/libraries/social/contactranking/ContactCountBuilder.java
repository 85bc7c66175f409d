/*
 * Builds ContactCount from the shared default instance; only package code can construct it, as
 * ContactCount.dynamicMethod does.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContactCountBuilder extends GeneratedMessageLite.Builder<ContactCount, ContactCountBuilder> implements MessageLiteOrBuilder {
    ContactCountBuilder() {
        super(ContactCount.DEFAULT_INSTANCE);
    }
}
