/*
 * Builder for Acknowledgement, started from its default instance; Acknowledgement.a case 4 calls
 * the package-private constructor.
 */
package com.google.maps.routing2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AcknowledgementBuilder extends GeneratedMessageLite.Builder<Acknowledgement, AcknowledgementBuilder> implements MessageLiteOrBuilder {
    AcknowledgementBuilder() {
        super(Acknowledgement.DEFAULT_INSTANCE);
    }
}
