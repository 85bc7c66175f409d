/*
 * Builds ContactMetadata, copying from the shared default instance when it first changes a field;
 * package-private constructor.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContactMetadataBuilder extends GeneratedMessageLite.Builder<ContactMetadata, ContactMetadataBuilder> implements MessageLiteOrBuilder {
    ContactMetadataBuilder() {
        super(ContactMetadata.DEFAULT_INSTANCE);
    }
}
