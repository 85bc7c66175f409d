/*
 * Builder for Cancellation whose starting message is Cancellation.DEFAULT_INSTANCE; Cancellation.a
 * case 4 creates it.
 */
package com.google.maps.routing2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CancellationBuilder extends GeneratedMessageLite.Builder<Cancellation, CancellationBuilder> implements MessageLiteOrBuilder {
    CancellationBuilder() {
        super(Cancellation.DEFAULT_INSTANCE);
    }
}
