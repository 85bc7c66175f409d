/*
 * Builds ContactInfo, starting from the shared default instance; its constructor is
 * package-private.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContactInfoBuilder extends GeneratedMessageLite.Builder<ContactInfo, ContactInfoBuilder> implements MessageLiteOrBuilder {
    ContactInfoBuilder() {
        super(ContactInfo.DEFAULT_INSTANCE);
    }
}
