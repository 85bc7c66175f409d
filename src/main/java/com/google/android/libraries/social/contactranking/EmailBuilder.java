/*
 * Builds Email from its shared default instance. Only code in this package can construct one.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmailBuilder extends GeneratedMessageLite.Builder<Email, EmailBuilder> implements MessageLiteOrBuilder {
    EmailBuilder() {
        super(Email.DEFAULT_INSTANCE);
    }
}
