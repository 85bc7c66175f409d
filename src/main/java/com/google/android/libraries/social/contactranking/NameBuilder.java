/*
 * Builds Name starting from its shared default instance. The constructor is reachable only inside
 * this package.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NameBuilder extends GeneratedMessageLite.Builder<Name, NameBuilder> implements MessageLiteOrBuilder {
    NameBuilder() {
        super(Name.DEFAULT_INSTANCE);
    }
}
