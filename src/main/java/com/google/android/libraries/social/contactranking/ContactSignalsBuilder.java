/*
 * Builds ContactSignals, starting from its shared default instance; the constructor is
 * package-private.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContactSignalsBuilder extends GeneratedMessageLite.Builder<ContactSignals, ContactSignalsBuilder> implements MessageLiteOrBuilder {
    ContactSignalsBuilder() {
        super(ContactSignals.DEFAULT_INSTANCE);
    }
}
