/*
 * Builds ContactExtra starting from its shared default instance. Only code in this package can
 * create one.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContactExtraBuilder extends GeneratedMessageLite.Builder<ContactExtra, ContactExtraBuilder> implements MessageLiteOrBuilder {
    ContactExtraBuilder() {
        super(ContactExtra.DEFAULT_INSTANCE);
    }
}
