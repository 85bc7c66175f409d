/*
 * Builder for AutocompleteRequest on the protobuf lite base, starting from
 * AutocompleteRequest.defaultInstance so building begins from its defaults.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KeyBuilder extends GeneratedMessageLite.Builder<AutocompleteRequest, KeyBuilder> implements MessageLiteOrBuilder {
    KeyBuilder() {
        super(AutocompleteRequest.defaultInstance);
    }
}
