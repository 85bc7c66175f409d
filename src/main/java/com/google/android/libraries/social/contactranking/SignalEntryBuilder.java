/*
 * Builds SignalEntry starting from its shared default instance. Only code in this package can
 * create one.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SignalEntryBuilder extends GeneratedMessageLite.Builder<SignalEntry, SignalEntryBuilder> implements MessageLiteOrBuilder {
    SignalEntryBuilder() {
        super(SignalEntry.DEFAULT_INSTANCE);
    }
}
