/*
 * Builds a ContactOptions message starting from its shared default instance. The constructor is
 * visible only inside this package.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContactOptionsBuilder extends GeneratedMessageLite.Builder<ContactOptions, ContactOptionsBuilder> implements MessageLiteOrBuilder {
    ContactOptionsBuilder() {
        super(ContactOptions.DEFAULT_INSTANCE);
    }
}
