/*
 * Builder for ResultMessage, starting from ResultMessage's DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResultMessageBuilder extends GeneratedMessageLite.Builder<ResultMessage, ResultMessageBuilder> implements MessageLiteOrBuilder {
    ResultMessageBuilder() {
        super(ResultMessage.DEFAULT_INSTANCE);
    }
}
